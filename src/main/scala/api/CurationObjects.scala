package api

import models.UUID
import play.api.libs.json._
import play.api.mvc._

class CurationObjects extends ApiController {
  def createCurationObject(): Action[AnyContent] = Action { Status(501)(Json.obj("status" -> "not implemented")) }

  def findMatchmakingRepositories(id: UUID): Action[AnyContent] = Action { Status(501)(Json.obj("status" -> "not implemented")) }

  def getCurationObjectOre(curationId: UUID): Action[AnyContent] = Action { Status(501)(Json.obj("status" -> "not implemented")) }

  def getMetadataDefinitions(id: UUID): Action[AnyContent] = Action { Status(501)(Json.obj("status" -> "not implemented")) }

  def deleteCurationFile(id: UUID, parentId: UUID, curationFileId: UUID): Action[AnyContent] = Action { Status(501)(Json.obj("status" -> "not implemented")) }

  def getMetadataDefinitionsByFile(id: UUID): Action[AnyContent] = Action { Status(501)(Json.obj("status" -> "not implemented")) }

  def retractCurationObject(id: UUID): Action[AnyContent] = Action { Status(501)(Json.obj("status" -> "not implemented")) }

  def savePublishedObject(id: UUID): Action[AnyContent] = Action { Status(501)(Json.obj("status" -> "not implemented")) }

  def getCurationFiles(id: UUID): Action[AnyContent] = Action { Status(501)(Json.obj("status" -> "not implemented")) }

  def deleteCurationFolder(id: UUID, parentId: UUID, curationFolderId: UUID): Action[AnyContent] = Action { Status(501)(Json.obj("status" -> "not implemented")) }
}
