// Stand-in for the sign-in service: takes the caller from HTTP Basic credentials (user name = e-mail) and accepts any password.
package auth

import play.api.mvc.RequestHeader
import scala.util.Try

object SignIn {
  /** The signed-in caller's e-mail, if the request carries Basic credentials. */
  def email(request: RequestHeader): Option[String] = request.headers.get("Authorization").collect {
    case h if h.startsWith("Basic ") => Try(new String(java.util.Base64.getDecoder.decode(h.drop(6).trim), "UTF-8")).getOrElse("")
  }.map(_.takeWhile(_ != ':')).filter(_.nonEmpty)
}
