package api

import models.UUID
import play.api.libs.json._
import play.api.mvc._

class Projects extends ApiController {
  def addproject(project: String): Action[AnyContent] = Action { Status(501)(Json.obj("status" -> "not implemented")) }
}
