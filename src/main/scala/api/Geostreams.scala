package api

import models.UUID
import play.api.libs.json._
import play.api.mvc._

object Geostreams extends ApiController {
  def getStream(id: String): Action[AnyContent] = Action { Status(501)(Json.obj("status" -> "not implemented")) }

  def binDatapoints(time: String, depth: Double, raw: Boolean, since: Option[String], until: Option[String], geocode: Option[String], stream_id: Option[String], sensor_id: Option[String], sources: List[String], attributes: List[String]): Action[AnyContent] = Action { Status(501)(Json.obj("status" -> "not implemented")) }

  def updateStatisticsStreamSensor(): Action[AnyContent] = Action { Status(501)(Json.obj("status" -> "not implemented")) }

  def cacheListAction(): Action[AnyContent] = Action { Status(501)(Json.obj("status" -> "not implemented")) }

  def searchSensors(geocode: Option[String], sensor_name: Option[String]): Action[AnyContent] = Action { Status(501)(Json.obj("status" -> "not implemented")) }

  def addDatapoint(invalidateCache: Boolean): Action[AnyContent] = Action { Status(501)(Json.obj("status" -> "not implemented")) }

  def getSensorStreams(id: String): Action[AnyContent] = Action { Status(501)(Json.obj("status" -> "not implemented")) }

  def getSensorStatistics(id: String): Action[AnyContent] = Action { Status(501)(Json.obj("status" -> "not implemented")) }

  def createStream(): Action[AnyContent] = Action { Status(501)(Json.obj("status" -> "not implemented")) }

  def searchDatapoints(operator: String, since: Option[String], until: Option[String], geocode: Option[String], stream_id: Option[String], sensor_id: Option[String], sources: List[String], attributes: List[String], format: String, semi: Option[String], onlyCount: Boolean): Action[AnyContent] = Action { Status(501)(Json.obj("status" -> "not implemented")) }

  def cacheFetchAction(id: String): Action[AnyContent] = Action { Status(501)(Json.obj("status" -> "not implemented")) }

  def getConfig(): Action[AnyContent] = Action { Status(501)(Json.obj("status" -> "not implemented")) }

  def counts(): Action[AnyContent] = Action { Status(501)(Json.obj("status" -> "not implemented")) }

  def patchStreamMetadata(id: String): Action[AnyContent] = Action { Status(501)(Json.obj("status" -> "not implemented")) }

  def createSensor(): Action[AnyContent] = Action { Status(501)(Json.obj("status" -> "not implemented")) }

  def updateStatisticsSensor(id: String): Action[AnyContent] = Action { Status(501)(Json.obj("status" -> "not implemented")) }

  def deleteAll(): Action[AnyContent] = Action { Status(501)(Json.obj("status" -> "not implemented")) }

  def searchStreams(geocode: Option[String], stream_name: Option[String]): Action[AnyContent] = Action { Status(501)(Json.obj("status" -> "not implemented")) }

  def deleteDatapoint(id: String): Action[AnyContent] = Action { Status(501)(Json.obj("status" -> "not implemented")) }

  def getSensor(id: String): Action[AnyContent] = Action { Status(501)(Json.obj("status" -> "not implemented")) }

  def deleteSensor(id: String): Action[AnyContent] = Action { Status(501)(Json.obj("status" -> "not implemented")) }

  def deleteStream(id: String): Action[AnyContent] = Action { Status(501)(Json.obj("status" -> "not implemented")) }

  def updateSensorMetadata(id: String): Action[AnyContent] = Action { Status(501)(Json.obj("status" -> "not implemented")) }

  def cacheInvalidateAction(sensor_id: Option[String], stream_id: Option[String]): Action[AnyContent] = Action { Status(501)(Json.obj("status" -> "not implemented")) }

  def updateStatisticsStream(id: String): Action[AnyContent] = Action { Status(501)(Json.obj("status" -> "not implemented")) }

  def getDatapoint(id: String): Action[AnyContent] = Action { Status(501)(Json.obj("status" -> "not implemented")) }
}
