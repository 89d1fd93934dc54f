/*
 * Creates a dataset from a JSON body with a required name and an optional description (empty when
 * absent), giving it a fresh id and the current time and answering the id.
 */
package api

import models.{Dataset, UUID}
import play.api.libs.json._
import play.api.mvc._

class Datasets extends ApiController {
  def createDataset(): Action[AnyContent] = Action { request =>
    withJson(request) { body =>
      (body \ "name").asOpt[String].map { name =>
        val id = UUID.generate().stringify
        services.DatasetService.save(id, Dataset(id, name, (body \ "description").asOpt[String].getOrElse(""), now))
        Ok(Json.obj("id" -> id))
      }.getOrElse(badRequest("name is required"))
    }
  }
}
