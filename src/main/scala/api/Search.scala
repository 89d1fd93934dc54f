package api

import models.UUID
import org.apache.jena.query._
import play.api.libs.json._
import play.api.mvc._
import scala.util.Try

class Search extends ApiController {
  private def found(query: String) = _root_.search.TextIndex.search(query)

  private def hit(id: String, fields: Map[String, String]) = Json.obj("id" -> id, "name" -> fields("name"))

  def search(query: String): Action[AnyContent] = Action { Ok(JsArray(found(query).map((hit _).tupled))) }

  /** The same hits, in an object keyed by the value of their indexed field `grouping`. */
  def searchJson(query: String, grouping: String): Action[AnyContent] = Action {
    val groups = found(query).groupBy(_._2.getOrElse(grouping, ""))
    Ok(JsObject(groups.map { case (value, hits) => value -> JsArray(hits.map((hit _).tupled)) }))
  }

  /** A SPARQL SELECT or ASK over the user metadata of all files (mapping 1), answered as SPARQL JSON results. */
  def querySPARQL(): Action[AnyContent] = Action { request =>
    val text = request.body.asFormUrlEncoded.flatMap(_.get("query").flatMap(_.headOption))
      .orElse(request.body.asJson.flatMap(j => (j \ "query").asOpt[String]))
    text.map(t => Try(QueryFactory.create(t)).map { query =>
      val exec = QueryExecutionFactory.create(query, services.Metadata.rdf(services.FileService.all))
      val out = new java.io.ByteArrayOutputStream
      if (query.isAskType) ResultSetFormatter.outputAsJSON(out, exec.execAsk())
      else ResultSetFormatter.outputAsJSON(out, exec.execSelect())
      Ok(out.toByteArray).as("application/sparql-results+json")
    }.getOrElse(badRequest("not a valid SPARQL SELECT or ASK query"))).getOrElse(badRequest("query is required"))
  }

  /** The other files by distance of their versus descriptors to those of section_id, nearest first; 404 if it has none. */
  def searchMultimediaIndex(section_id: UUID): Action[AnyContent] = Action {
    withFile(section_id) { f =>
      if (f.versusDescriptors.isEmpty) notFound("descriptors")
      else Ok(JsArray(for ((id, distance) <- _root_.search.MultimediaIndex.nearest(f.versusDescriptors) if id != f.id;
                           other <- services.FileService.get(id))
        yield Json.obj("id" -> id, "filename" -> other.filename, "distance" -> distance)))
    }
  }
}
