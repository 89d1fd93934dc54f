package api

import models.UUID
import play.api.libs.json._
import play.api.mvc._

class Search extends ApiController {
  def searchMultimediaIndex(section_id: UUID): Action[AnyContent] = Action { Status(501)(Json.obj("status" -> "not implemented")) }

  def querySPARQL(): Action[AnyContent] = Action { Status(501)(Json.obj("status" -> "not implemented")) }

  def search(query: String): Action[AnyContent] = Action { Status(501)(Json.obj("status" -> "not implemented")) }

  def searchJson(query: String, grouping: String): Action[AnyContent] = Action { Status(501)(Json.obj("status" -> "not implemented")) }
}
