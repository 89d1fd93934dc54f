package api

import models.UUID
import play.api.libs.json._
import play.api.mvc._

trait FilesPreviews { this: ApiController =>
  def getPreviews(id: UUID): Action[AnyContent] = Action { Status(501)(Json.obj("status" -> "not implemented")) }

  def attachTexture(three_d_file_id: UUID, texture_id: UUID): Action[AnyContent] = Action { Status(501)(Json.obj("status" -> "not implemented")) }

  def attachThumbnail(file_id: UUID, thumbnail_id: UUID): Action[AnyContent] = Action { Status(501)(Json.obj("status" -> "not implemented")) }

  def attachPreview(id: UUID, p_id: UUID): Action[AnyContent] = Action { Status(501)(Json.obj("status" -> "not implemented")) }

  def getTexture(three_d_file_id: UUID, filename: String): Action[AnyContent] = Action { Status(501)(Json.obj("status" -> "not implemented")) }

  def downloadByDatasetAndFilename(dataset_id: UUID, filename: String, preview_id: UUID): Action[AnyContent] = Action { Status(501)(Json.obj("status" -> "not implemented")) }

  def attachQueryThumbnail(file_id: UUID, thumbnail_id: UUID): Action[AnyContent] = Action { Status(501)(Json.obj("status" -> "not implemented")) }

  def filePreviewsList(id: UUID): Action[AnyContent] = Action { Status(501)(Json.obj("status" -> "not implemented")) }

  def attachGeometry(three_d_file_id: UUID, geometry_id: UUID): Action[AnyContent] = Action { Status(501)(Json.obj("status" -> "not implemented")) }

  def downloadquery(id: UUID): Action[AnyContent] = Action { Status(501)(Json.obj("status" -> "not implemented")) }
}
