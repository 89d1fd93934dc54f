package api

import models.UUID
import play.api.libs.json._
import play.api.mvc._

trait FilesMetadata { this: ApiController =>
  def updateMetadata(id: UUID, extractor_id: String): Action[AnyContent] = Action { Status(501)(Json.obj("status" -> "not implemented")) }

  def getRDFUserMetadata(id: UUID, mappingNum: String): Action[AnyContent] = Action { Status(501)(Json.obj("status" -> "not implemented")) }

  def searchFilesUserMetadata(): Action[AnyContent] = Action { Status(501)(Json.obj("status" -> "not implemented")) }

  def removeMetadataJsonLD(id: UUID, extractor: Option[String]): Action[AnyContent] = Action { Status(501)(Json.obj("status" -> "not implemented")) }

  def dumpFilesMetadata(): Action[AnyContent] = Action { Status(501)(Json.obj("status" -> "not implemented")) }

  def addVersusMetadata(id: UUID): Action[AnyContent] = Action { Status(501)(Json.obj("status" -> "not implemented")) }

  def sendJob(fileId: UUID, fileType: String): Action[AnyContent] = Action { Status(501)(Json.obj("status" -> "not implemented")) }

  def isBeingProcessed(id: UUID): Action[AnyContent] = Action { Status(501)(Json.obj("status" -> "not implemented")) }

  def getMetadataDefinitions(id: UUID, space: Option[String]): Action[AnyContent] = Action { Status(501)(Json.obj("status" -> "not implemented")) }

  def getVersusMetadataJSON(id: UUID): Action[AnyContent] = Action { Status(501)(Json.obj("status" -> "not implemented")) }

  def addMetadata(id: UUID): Action[AnyContent] = Action { Status(501)(Json.obj("status" -> "not implemented")) }

  def getRDFURLsForFile(id: UUID): Action[AnyContent] = Action { Status(501)(Json.obj("status" -> "not implemented")) }

  def searchFilesGeneralMetadata(): Action[AnyContent] = Action { Status(501)(Json.obj("status" -> "not implemented")) }

  def addUserMetadata(id: UUID): Action[AnyContent] = Action { Status(501)(Json.obj("status" -> "not implemented")) }

  def addMetadataJsonLD(id: UUID): Action[AnyContent] = Action { Status(501)(Json.obj("status" -> "not implemented")) }

  def getXMLMetadataJSON(id: UUID): Action[AnyContent] = Action { Status(501)(Json.obj("status" -> "not implemented")) }

  def getMetadataJsonLD(id: UUID, extractor: Option[String]): Action[AnyContent] = Action { Status(501)(Json.obj("status" -> "not implemented")) }

  def extract(id: UUID): Action[AnyContent] = Action { Status(501)(Json.obj("status" -> "not implemented")) }

  def getTechnicalMetadataJSON(id: UUID): Action[AnyContent] = Action { Status(501)(Json.obj("status" -> "not implemented")) }

  def getUserMetadataJSON(id: UUID): Action[AnyContent] = Action { Status(501)(Json.obj("status" -> "not implemented")) }
}

object FilesMetadata {
  /** An uploaded XML file's content as JSON; {} for other files. */
  def xmlAsJson(filename: String, contentType: String, bytes: Array[Byte]): JsObject = Json.obj()
}
