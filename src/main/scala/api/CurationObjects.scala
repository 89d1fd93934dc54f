/*
 * Copies a dataset's folder tree and file lists into a separate curation object with its own
 * folder and curation-file records. It then serves that copy as an ORE resource map, metadata
 * definitions, repository-ranking input and publication state. createCurationObject builds one map
 * from every source id (the dataset and each of its folders) to a fresh id before saving anything,
 * so copied folders and files can point at copied parents. Deleting curation folders or files
 * removes only these copy records; the stored files in FileService stay as they are.
 */
package api

import models.{CurationFile, CurationFolder, CurationObject, UUID}
import play.api.libs.json._
import play.api.mvc._
import services.{DatasetService, FileService, FolderService}

class CurationObjects extends ApiController {
  private val (objects, folders, files) = (services.CurationObjectService, services.CurationFolderService, services.CurationFileService)

  private def newId = UUID.generate().uuid
  private def withObject(id: UUID)(block: CurationObject => SimpleResult) = objects.get(id.uuid).map(block).getOrElse(notFound("curation object"))
  /**
   * Each curation file of the object is resolved to its stored file; flatMap drops any whose
   * stored file is no longer found.
   */
  private def filesOf(c: CurationObject) = files.all.filter(_.curationId == c.id).flatMap(f => FileService.get(f.fileId))
  private def state(c: CurationObject) = Ok(Json.obj("Status" -> c.status, "URI" -> c.uri, "date" -> c.date))

  def createCurationObject(): Action[AnyContent] = Action { request =>
    withJson(request) { body =>
      (for (d <- (body \ "datasetId").asOpt[String]; name <- (body \ "name").asOpt[String]) yield DatasetService.get(d).map { dataset =>
        val fs = FolderService.all.filter(_.datasetId == d)
        // One fresh id per source id. For a dataset d with folder a under d and folder b under a,
        // three new ids are made, and b's copy later finds a's copy through this same map.
        val to = ((d -> newId) :: fs.map(_.id -> newId)).toMap
        // The curation object takes the dataset's new id, so it is the parent that top-level
        // copied folders and files point to.
        val c = objects.save(to(d), CurationObject(to(d), name)).id
        fs.foreach(f => folders.save(to(f.id), CurationFolder(to(f.id), c, to(f.parentId), f.name)))
        // One curation file is made for each entry of the dataset's own list and of each folder's
        // list, each with a fresh id and the copied parent; an id listed twice gets two records.
        for ((p, list) <- (d -> dataset.files) :: fs.map(f => f.id -> f.files); f <- list; i = newId) files.save(i, CurationFile(i, c, to(p), f))
        Ok(Json.obj("id" -> c))
      }.getOrElse(notFound("dataset"))).getOrElse(badRequest("datasetId and name are required"))
    }
  }

  def getCurationFiles(id: UUID): Action[AnyContent] = Action {
    withObject(id)(c => Ok(Json.toJson(files.all.filter(_.curationId == c.id))(Writes.list(Json.writes[CurationFile]))))
  }

  def deleteCurationFile(id: UUID, parentId: UUID, curationFileId: UUID): Action[AnyContent] = Action {
    // All three ids must agree: the record belongs to that object and sits directly under that
    // parent, otherwise 404 even when the record exists.
    files.get(curationFileId.uuid).filter(f => f.curationId == id.uuid && f.parentId == parentId.uuid)
      .map { f => files.remove(f.id); success }.getOrElse(notFound("curation file"))
  }

  /**
   * Depth-first: child folders go first, then this folder's curation files, then the folder
   * itself.
   */
  private def remove(f: CurationFolder): Unit = {
    folders.all.filter(_.parentId == f.id).foreach(remove)
    files.all.filter(_.parentId == f.id).foreach(c => files.remove(c.id))
    folders.remove(f.id)
  }

  def deleteCurationFolder(id: UUID, parentId: UUID, curationFolderId: UUID): Action[AnyContent] = Action {
    folders.get(curationFolderId.uuid).filter(f => f.curationId == id.uuid && f.parentId == parentId.uuid)
      .map { f => remove(f); success }.getOrElse(notFound("curation folder"))
  }

  def getCurationObjectOre(curationId: UUID): Action[AnyContent] = Action {
    withObject(curationId) { c =>
      val ore = s"/api/curations/${c.id}/ore"
      Ok(Json.obj("@context" -> Json.obj("@vocab" -> "http://purl.org/dc/terms/", "ore" -> "http://www.openarchives.org/ore/terms/",
          "describes" -> "ore:describes", "aggregates" -> "ore:aggregates"), "@id" -> ore, "@type" -> "ore:ResourceMap",
        "describes" -> Json.obj("@id" -> s"$ore#aggregation", "@type" -> "ore:Aggregation", "title" -> c.name,
          "aggregates" -> filesOf(c).map { f =>
            val url = s"/api/files/${f.id}/blob"
            Json.obj("@id" -> url, "id" -> f.id, "title" -> f.filename, "size" -> f.bytes.length, "mimeType" -> f.contentType, "downloadURL" -> url)
          })))
    }
  }

  /**
   * The object is only checked for existence; the definitions answered are the same as for no
   * space.
   */
  def getMetadataDefinitions(id: UUID): Action[AnyContent] = Action { withObject(id)(_ => Ok(services.Metadata.definitions(None))) }

  def getMetadataDefinitionsByFile(id: UUID): Action[AnyContent] = Action {
    files.get(id.uuid).fold(notFound("curation file"))(_ => Ok(services.Metadata.definitions(None)))
  }

  def findMatchmakingRepositories(id: UUID): Action[AnyContent] = Action {
    withObject(id) { c =>
      val fs = filesOf(c)
      // Example: two files of 10 and 20 bytes, both text/csv, give fileCount 2, totalSize 30
      // (summed as Long) and mimeTypes ["text/csv"].
      Ok(matchmaker.Matchmaker.rank(Json.obj("fileCount" -> fs.size, "totalSize" -> fs.map(_.bytes.length.toLong).sum,
        "mimeTypes" -> fs.map(_.contentType).distinct)))
    }
  }

  def savePublishedObject(id: UUID): Action[AnyContent] = Action { request =>
    // Status is required; URI is replaced by the body's value or cleared when absent, and date is
    // set to now.
    withJson(request)(body => withObject(id) { c =>
      (body \ "Status").asOpt[String].map(s => state(objects.save(c.id, c.copy(status = s, uri = (body \ "URI").asOpt[String], date = Some(now)))))
        .getOrElse(badRequest("Status is required"))
    })
  }

  def retractCurationObject(id: UUID): Action[AnyContent] = Action {
    withObject(id) { c =>
      // Retraction is tried only when status is exactly "Published" and a URI is stored; the new
      // status is what retract returns, and a None there also answers 400.
      c.uri.filter(_ => c.status == "Published").flatMap(repository.Repository.retract)
        .map(s => state(objects.save(c.id, c.copy(status = s, date = Some(now))))).getOrElse(badRequest("not published"))
    }
  }
}
