package controllers

import models.UUID
import play.api.libs.json._
import play.api.mvc._

class Profile extends api.ApiController {
  def viewProfileUUID(uuid: UUID): Action[AnyContent] = Action { Status(501)(Json.obj("status" -> "not implemented")) }

  def viewProfile(email: Option[String]): Action[AnyContent] = Action { Status(501)(Json.obj("status" -> "not implemented")) }

  def submitChanges(): Action[AnyContent] = Action { Status(501)(Json.obj("status" -> "not implemented")) }

  def editProfile(): Action[AnyContent] = Action { Status(501)(Json.obj("status" -> "not implemented")) }
}
