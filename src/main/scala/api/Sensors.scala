package api

import play.api.libs.json._
import play.api.mvc._

/** Sensors as free JSON objects with a name; ids are sequential numbers as text. */
object Sensors extends ApiController {
  private val sensors = services.SensorService

  def add(): Action[AnyContent] = Action { request =>
    withJson(request) {
      case sensor if (sensor \ "name").asOpt[String].isDefined =>
        val id = sensors.nextId()
        sensors.save(id, sensor + ("id" -> JsString(id)))
        Ok(Json.obj("id" -> id))
      case _ => badRequest("name is required")
    }
  }

  def list(): Action[AnyContent] = Action { Ok(JsArray(sensors.all)) }

  def delete(id: String): Action[AnyContent] = Action {
    sensors.remove(id).map(_ => success).getOrElse(notFound("sensor"))
  }

  /** The sensors whose fields equal every key=value pair of the query string. */
  def search(): Action[AnyContent] = Action { request =>
    Ok(JsArray(sensors.all.filter(sensor => request.queryString.forall { case (key, values) =>
      (sensor \ key).toOption.exists(v => values.contains(services.Metadata.text(v)))
    })))
  }

  def get(id: String): Action[AnyContent] = Action {
    sensors.get(id).map(Ok(_)).getOrElse(notFound("sensor"))
  }
}
