package api

import models.{File, UUID, User}
import play.api.libs.json._
import play.api.mvc._

/** What the service's controllers share: who is calling, JSON bodies and the usual answers. */
trait ApiController extends Controller {
  /** The signed-in caller, created on the first request of a new e-mail. */
  def caller(request: RequestHeader): Option[User] = auth.SignIn.email(request).map(services.UserService.findOrCreate)

  def success: SimpleResult = Ok(Json.obj("status" -> "success"))
  def notFound(what: String): SimpleResult = NotFound(Json.obj("status" -> s"$what not found"))
  def badRequest(reason: String): SimpleResult = BadRequest(Json.obj("status" -> reason))
  def unauthorized: SimpleResult = Unauthorized(Json.obj("status" -> "not signed in"))

  /** Runs the block with the request's JSON object body, or answers 400. */
  def withJson(request: Request[AnyContent])(block: JsObject => SimpleResult): SimpleResult =
    request.body.asJson.collect { case o: JsObject => block(o) }.getOrElse(badRequest("expected a JSON object"))

  /** Runs the block with the signed-in caller, or answers 401. */
  def withCaller(request: RequestHeader)(block: User => SimpleResult): SimpleResult =
    caller(request).map(block).getOrElse(unauthorized)

  /** Runs the block with the file of that id, or answers 404. */
  def withFile(id: UUID)(block: File => SimpleResult): SimpleResult =
    services.FileService.get(id.stringify).map(block).getOrElse(notFound("file"))

  /** Changes the file of that id and answers success, or answers 404. */
  def changeFile(id: UUID)(change: File => File): SimpleResult =
    services.FileService.update(id.stringify)(change).map(_ => success).getOrElse(notFound("file"))

  def now: String = java.time.Instant.now().toString
}
