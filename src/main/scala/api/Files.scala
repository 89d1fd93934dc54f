package api

import models.UUID
import play.api.libs.json._
import play.api.mvc._

class Files extends ApiController with FilesMetadata with FilesPreviews {
  def updateFileName(id: UUID): Action[AnyContent] = Action { Status(501)(Json.obj("status" -> "not implemented")) }

  def updateLicense(id: UUID): Action[AnyContent] = Action { Status(501)(Json.obj("status" -> "not implemented")) }

  def uploadToDataset(id: UUID, showPreviews: String, originalZipFile: String, flags: String): Action[AnyContent] = Action { Status(501)(Json.obj("status" -> "not implemented")) }

  def reindex(id: UUID): Action[AnyContent] = Action { Status(501)(Json.obj("status" -> "not implemented")) }

  def removeFile(id: UUID): Action[AnyContent] = Action { Status(501)(Json.obj("status" -> "not implemented")) }

  def removeTags(id: UUID): Action[AnyContent] = Action { Status(501)(Json.obj("status" -> "not implemented")) }

  def removeAllTags(id: UUID): Action[AnyContent] = Action { Status(501)(Json.obj("status" -> "not implemented")) }

  def get(id: UUID): Action[AnyContent] = Action { Status(501)(Json.obj("status" -> "not implemented")) }

  def addTags(id: UUID): Action[AnyContent] = Action { Status(501)(Json.obj("status" -> "not implemented")) }

  def getTags(id: UUID): Action[AnyContent] = Action { Status(501)(Json.obj("status" -> "not implemented")) }

  def upload(showPreviews: String, originalZipFile: String, flags: String): Action[AnyContent] = Action { Status(501)(Json.obj("status" -> "not implemented")) }

  def comment(id: UUID): Action[AnyContent] = Action { Status(501)(Json.obj("status" -> "not implemented")) }

  def list(): Action[AnyContent] = Action { Status(501)(Json.obj("status" -> "not implemented")) }

  def uploadIntermediate(idAndFlags: String): Action[AnyContent] = Action { Status(501)(Json.obj("status" -> "not implemented")) }

  def download(id: UUID): Action[AnyContent] = Action { Status(501)(Json.obj("status" -> "not implemented")) }

  def updateDescription(id: UUID): Action[AnyContent] = Action { Status(501)(Json.obj("status" -> "not implemented")) }

  def unfollow(id: UUID): Action[AnyContent] = Action { Status(501)(Json.obj("status" -> "not implemented")) }

  def follow(id: UUID): Action[AnyContent] = Action { Status(501)(Json.obj("status" -> "not implemented")) }
}
