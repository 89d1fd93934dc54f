package controllers

import play.api.mvc._
import scala.xml.NodeSeq

class Error extends api.ApiController {
  private def page(status: Int, title: String, more: NodeSeq = Nil) = Action { Status(status)(<h1>{title}</h1> ++ more) }

  def incorrectPermissions(msg: String): Action[AnyContent] = page(403, "No permissions", <p>{msg}</p>)

  def authenticationRequiredMessage(msg: String, url: String): Action[AnyContent] = page(401, "Authentication required",
    <p>{msg}</p><a href={url}>{url}</a>)

  def notActivated(): Action[AnyContent] = page(403, "Account not activated")

  def authenticationRequired(): Action[AnyContent] = page(401, "Authentication required")

  def notAuthorized(msg: String, id: String, resourceType: String): Action[AnyContent] =
    page(403, "Not authorized", <p>{msg} ({resourceType} {id})</p>)
}
