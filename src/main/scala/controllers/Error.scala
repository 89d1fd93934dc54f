package controllers

import models.UUID
import play.api.libs.json._
import play.api.mvc._

class Error extends api.ApiController {
  def incorrectPermissions(msg: String): Action[AnyContent] = Action { Status(501)(Json.obj("status" -> "not implemented")) }

  def authenticationRequiredMessage(msg: String, url: String): Action[AnyContent] = Action { Status(501)(Json.obj("status" -> "not implemented")) }

  def notActivated(): Action[AnyContent] = Action { Status(501)(Json.obj("status" -> "not implemented")) }

  def authenticationRequired(): Action[AnyContent] = Action { Status(501)(Json.obj("status" -> "not implemented")) }

  def notAuthorized(msg: String, id: String, resourceType: String): Action[AnyContent] = Action { Status(501)(Json.obj("status" -> "not implemented")) }
}
