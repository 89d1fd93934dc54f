/*
 * Adds metadata endpoints to the files controller: user metadata merged into one object, technical
 * metadata and JSON-LD entries appended to lists, XML content converted at upload, and numeric
 * descriptors for a multimedia index. The self-type requires mixing into an ApiController, whose
 * withJson, withFile and changeFile give the usual 400 and 404 answers. sendJob raises a
 * pending-job count that updateMetadata resets to zero and isBeingProcessed reads. Other endpoints
 * search, dump to disk or render RDF from the same records.
 */
package api

import models.{File, UUID}
import play.api.libs.json._
import play.api.mvc._
import services.{FileService, Metadata, PreviewService}
import scala.util.Try
import scala.xml.{Elem, XML}

trait FilesMetadata { this: ApiController =>
  /** Changes the file with the request's JSON object body; 400 without one. */
  private def withBody(id: UUID)(change: (File, JsObject) => File): Action[AnyContent] = Action { request =>
    withJson(request)(body => changeFile(id)(change(_, body)))
  }

  private def answer(id: UUID)(json: File => JsValue): Action[AnyContent] = Action(withFile(id)(f => Ok(json(f))))

  /**
   * Body keys replace existing keys of the same name: {"a":1} merged with {"a":2,"b":3} gives
   * {"a":2,"b":3}.
   */
  def addUserMetadata(id: UUID): Action[AnyContent] = withBody(id)((f, b) => f.copy(userMetadata = f.userMetadata ++ b))

  def getUserMetadataJSON(id: UUID): Action[AnyContent] = answer(id)(_.userMetadata)

  def addMetadata(id: UUID): Action[AnyContent] = withBody(id)((f, b) => f.copy(technicalMetadata = f.technicalMetadata :+ b))

  /**
   * Any extractor's result sets pendingJobs to 0 and status to "Processed", however many jobs were
   * sent.
   */
  def updateMetadata(id: UUID, extractor_id: String): Action[AnyContent] = withBody(id)((f, b) => f.copy(
    technicalMetadata = f.technicalMetadata :+ (b + ("extractor_id" -> JsString(extractor_id))), pendingJobs = 0, status = "Processed"))

  def getTechnicalMetadataJSON(id: UUID): Action[AnyContent] = answer(id)(f => JsArray(f.technicalMetadata))

  def getXMLMetadataJSON(id: UUID): Action[AnyContent] = answer(id)(_.xmlMetadata)

  def addVersusMetadata(id: UUID): Action[AnyContent] = Action { request =>
    withJson(request)(body => (body \ "descriptors").asOpt[List[Double]].map { d =>
      val changed = changeFile(id)(_.copy(versusDescriptors = d))
      // The descriptors reach the multimedia index only after the file record changed; on 404 the
      // index is left alone.
      if (changed.status == 200) search.MultimediaIndex.add(id.stringify, d)
      changed
    }.getOrElse(badRequest("descriptors is required")))
  }

  def getVersusMetadataJSON(id: UUID): Action[AnyContent] = answer(id)(f => Json.obj("descriptors" -> f.versusDescriptors))

  /** Whether the JSON-LD entry comes from that extractor (or agent); any entry when none is given. */
  private def from(extractor: Option[String])(entry: JsObject) = extractor.forall(x =>
    (entry \ "agent" \ "name").asOpt[String].orElse((entry \ "extractor_id").asOpt[String]).contains(x))

  def addMetadataJsonLD(id: UUID): Action[AnyContent] = Action { request =>
    withJson(request) {
      // The body must hold a "content" object; created_at is added, replacing any value the body
      // sent.
      case b if (b \ "content").asOpt[JsObject].isDefined => changeFile(id)(f => f.copy(jsonld = f.jsonld :+ (b + ("created_at" -> JsString(now)))))
      case _ => badRequest("content is required")
    }
  }

  def getMetadataJsonLD(id: UUID, extractor: Option[String]): Action[AnyContent] = answer(id)(f => JsArray(f.jsonld.filter(from(extractor))))

  def removeMetadataJsonLD(id: UUID, extractor: Option[String]): Action[AnyContent] =
    Action(changeFile(id)(f => f.copy(jsonld = f.jsonld.filterNot(from(extractor)))))

  def getMetadataDefinitions(id: UUID, space: Option[String]): Action[AnyContent] = answer(id)(_ => Metadata.definitions(space))

  def extract(id: UUID): Action[AnyContent] = answer(id)(f => Json.obj("file_id" -> f.id, "filename" -> f.filename,
    "previews" -> PreviewService.of(f.id).map(_.id), "metadata" -> f.technicalMetadata))

  def sendJob(fileId: UUID, fileType: String): Action[AnyContent] = Action {
    withFile(fileId) { file =>
      // The job message is sent before the status change, so it is sent even if the change then
      // fails.
      extraction.MessageBus.send(file.id, fileType)
      changeFile(fileId)(f => f.copy(status = "Processing", pendingJobs = f.pendingJobs + 1))
    }
  }

  def isBeingProcessed(id: UUID): Action[AnyContent] = answer(id)(f => Json.obj("isBeingProcessed" -> (f.pendingJobs > 0)))

  /** The files of which one metadata object holds every key of the body with its value. */
  private def searchIn(metadata: File => Seq[JsObject]): Action[AnyContent] = Action { request =>
    // A file matches when some one of its metadata objects equals the body on every key. An empty
    // body {} matches any file with at least one metadata object, hence every file for user
    // metadata.
    withJson(request)(query => Ok(JsArray(FileService.all
      .filter(f => metadata(f).exists(m => query.fields.forall { case (k, v) => m.value.get(k).contains(v) }))
      .map(f => Json.obj("id" -> f.id, "filename" -> f.filename)))))
  }

  def searchFilesUserMetadata(): Action[AnyContent] = searchIn(f => Seq(f.userMetadata))

  def searchFilesGeneralMetadata(): Action[AnyContent] =
    // General search looks at the technical entries and at the "content" object of each JSON-LD
    // entry.
    searchIn(f => f.technicalMetadata ++ f.jsonld.flatMap(e => (e \ "content").asOpt[JsObject]))

  def dumpFilesMetadata(): Action[AnyContent] = Action {
    // The folder comes from the dump.folder setting and is created if missing; each file is
    // written as its id plus ".json", replacing an earlier dump.
    val folder = java.nio.file.Paths.get(Metadata.config.getString("dump.folder"))
    java.nio.file.Files.createDirectories(folder)
    val files = FileService.all
    files.foreach(f => java.nio.file.Files.write(folder.resolve(f.id + ".json"), Json.prettyPrint(Json.obj("id" -> f.id,
      "filename" -> f.filename, "userMetadata" -> f.userMetadata, "technicalMetadata" -> f.technicalMetadata,
      "xmlMetadata" -> f.xmlMetadata, "jsonld" -> f.jsonld, "versusDescriptors" -> f.versusDescriptors)).getBytes("UTF-8")))
    Ok(Json.obj("count" -> files.size))
  }

  def getRDFUserMetadata(id: UUID, mappingNum: String): Action[AnyContent] = Action {
    // Only mapping "1" exists; any other answers 404 before the file is looked up.
    if (mappingNum != "1") notFound("mapping")
    else withFile(id) { f =>
      val out = new java.io.ByteArrayOutputStream
      Metadata.rdf(Seq(f)).write(out, "RDF/XML")
      Ok(out.toByteArray).as("application/rdf+xml")
    }
  }

  def getRDFURLsForFile(id: UUID): Action[AnyContent] = answer(id)(f => Json.arr(s"/api/files/rdfUserMetadata/${f.id}?mappingNum=1"))
}

object FilesMetadata {
  /** An element's text, or an object of its children by name, repeated names giving arrays. */
  private def value(e: Elem): JsValue = e.child.collect { case c: Elem => c } match {
    case Seq() => JsString(e.text.trim)
    case kids => JsObject(kids.map(_.label).distinct.map { name =>
      val values = kids.filter(_.label == name).map(value)
      name -> (if (values.size == 1) values.head else JsArray(values))
    })
  }

  /** An uploaded XML file's content as JSON; {} for other files. */
  def xmlAsJson(filename: String, contentType: String, bytes: Array[Byte]): JsObject =
    // A file counts as XML when its content type contains "xml" or its name ends in ".xml" in any
    // case. The result is wrapped under the root's name, and a parse failure gives {}.
    if (!contentType.contains("xml") && !filename.toLowerCase.endsWith(".xml")) Json.obj()
    else Try { val root = XML.load(new java.io.ByteArrayInputStream(bytes)); Json.obj(root.label -> value(root)) }.getOrElse(Json.obj())
}
