package api

import models.UUID
import play.api.libs.json._
import play.api.mvc._

class Logos extends ApiController {
  def deletePath(path: String, name: String): Action[AnyContent] = Action { Status(501)(Json.obj("status" -> "not implemented")) }

  def upload(): Action[AnyContent] = Action { Status(501)(Json.obj("status" -> "not implemented")) }

  def downloadId(id: UUID, default: Option[String]): Action[AnyContent] = Action { Status(501)(Json.obj("status" -> "not implemented")) }

  def list(path: Option[String], name: Option[String]): Action[AnyContent] = Action { Status(501)(Json.obj("status" -> "not implemented")) }

  def deleteId(id: UUID): Action[AnyContent] = Action { Status(501)(Json.obj("status" -> "not implemented")) }

  def putId(id: UUID): Action[AnyContent] = Action { Status(501)(Json.obj("status" -> "not implemented")) }

  def downloadPath(path: String, name: String, default: Option[String]): Action[AnyContent] = Action { Status(501)(Json.obj("status" -> "not implemented")) }

  def getId(id: UUID): Action[AnyContent] = Action { Status(501)(Json.obj("status" -> "not implemented")) }

  def getPath(path: String, name: String): Action[AnyContent] = Action { Status(501)(Json.obj("status" -> "not implemented")) }

  def putPath(path: String, name: String): Action[AnyContent] = Action { Status(501)(Json.obj("status" -> "not implemented")) }
}
