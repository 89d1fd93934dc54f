package api

import models.UUID
import play.api.libs.json._
import play.api.mvc._

class Folders extends ApiController {
  def deleteFolder(parentDatasetId: UUID, folderId: UUID): Action[AnyContent] = Action { Status(501)(Json.obj("status" -> "not implemented")) }

  def getAllFoldersByDatasetId(datasetId: UUID): Action[AnyContent] = Action { Status(501)(Json.obj("status" -> "not implemented")) }

  def updateFolderName(parentDatasetId: UUID, folderId: UUID): Action[AnyContent] = Action { Status(501)(Json.obj("status" -> "not implemented")) }

  def createFolder(parentDatasetId: UUID): Action[AnyContent] = Action { Status(501)(Json.obj("status" -> "not implemented")) }

  def moveFileToDataset(datasetId: UUID, fromFolder: UUID, fileId: UUID): Action[AnyContent] = Action { Status(501)(Json.obj("status" -> "not implemented")) }

  def moveFileBetweenFolders(datasetId: UUID, toFolder: UUID, fileId: UUID): Action[AnyContent] = Action { Status(501)(Json.obj("status" -> "not implemented")) }
}
