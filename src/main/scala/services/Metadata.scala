package services

import com.typesafe.config.ConfigFactory
import models.File
import org.apache.jena.rdf.model.{Model, ModelFactory}
import play.api.libs.json._
import scala.collection.JavaConverters._

object Metadata {
  lazy val config = ConfigFactory.load()

  /** The metadata definitions of conf/application.conf whose space is absent or the given one. */
  def definitions(space: Option[String]): JsArray = JsArray(config.getConfigList("metadata.definitions").asScala.toList
    .filter(d => !d.hasPath("space") || space.contains(d.getString("space")))
    .map(d => Json.obj("label" -> d.getString("label"), "uri" -> d.getString("uri"), "type" -> d.getString("type"))))

  /** The service's metadata namespace: user metadata keys become properties in it. */
  val namespace = "http://localhost/metadata#"

  /** A JSON value as text: a string as it is, any other value as JSON. */
  def text(value: JsValue): String = value match { case JsString(s) => s; case other => Json.stringify(other) }

  /** Mapping 1: each file a resource, each user metadata key a property holding its value as text. */
  def rdf(files: Seq[File]): Model = {
    val model = ModelFactory.createDefaultModel()
    model.setNsPrefix("md", namespace)
    for (file <- files; (key, value) <- file.userMetadata.fields) {
      model.createResource("http://localhost/api/files/" + file.id)
        .addProperty(model.createProperty(namespace, key.replaceAll("\\W", "_")), text(value))
    }
    model
  }
}
