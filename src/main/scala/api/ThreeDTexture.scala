package api

import models.UUID
import play.api.libs.json._
import play.api.mvc._

class ThreeDTexture extends ApiController {
  def uploadTexture(): Action[AnyContent] = Action { Status(501)(Json.obj("status" -> "not implemented")) }
}
