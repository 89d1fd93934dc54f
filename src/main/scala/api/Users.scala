package api

import models.UUID
import play.api.libs.json._
import play.api.mvc._

class Users extends ApiController {
  def updateName(id: UUID, firstName: String, lastName: String): Action[AnyContent] = Action { Status(501)(Json.obj("status" -> "not implemented")) }

  def findById(id: UUID): Action[AnyContent] = Action { Status(501)(Json.obj("status" -> "not implemented")) }

  def getUser(): Action[AnyContent] = Action { Status(501)(Json.obj("status" -> "not implemented")) }

  def list(): Action[AnyContent] = Action { Status(501)(Json.obj("status" -> "not implemented")) }

  def createNewListInUser(email: String, field: String, fieldList: List[String]): Action[AnyContent] = Action { Status(501)(Json.obj("status" -> "not implemented")) }

  def findByEmail(email: String): Action[AnyContent] = Action { Status(501)(Json.obj("status" -> "not implemented")) }

  def addUserDatasetView(email: String, dataset: UUID): Action[AnyContent] = Action { Status(501)(Json.obj("status" -> "not implemented")) }

  def unfollow(followeeUUID: UUID): Action[AnyContent] = Action { Status(501)(Json.obj("status" -> "not implemented")) }

  def follow(followeeUUID: UUID): Action[AnyContent] = Action { Status(501)(Json.obj("status" -> "not implemented")) }
}
