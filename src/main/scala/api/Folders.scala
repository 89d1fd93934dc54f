/*
 * Manages folders inside a dataset: creation under the dataset or under one of its folders,
 * renaming, listing, recursive deletion, and moving file ids between the dataset's top-level list
 * and its folders. Every folder route checks that the folder belongs to the given dataset and
 * answers 404 otherwise. Datasets and folders both hold lists of file ids, and edit applies one
 * change to whichever of the two has that id.
 */
package api

import models.{Folder, UUID}
import play.api.libs.json._
import play.api.mvc._
import services.{DatasetService, FileService, FolderService}

class Folders extends ApiController {
  private def withFolder(datasetId: UUID, id: UUID)(block: Folder => SimpleResult) =
    FolderService.get(id.uuid).filter(_.datasetId == datasetId.uuid).map(block).getOrElse(notFound("folder"))

  /** Changes the file list of that folder or dataset. */
  private def edit(id: String)(change: List[String] => List[String]) = {
    // Both updates are tried because the id may name a folder or a dataset.
    FolderService.update(id)(f => f.copy(files = change(f.files)))
    DatasetService.update(id)(d => d.copy(files = change(d.files)))
  }

  def createFolder(parentDatasetId: UUID): Action[AnyContent] = Action { request =>
    withJson(request) { body =>
      val d = parentDatasetId.uuid
      val parent = (body \ "parentId").asOpt[String].getOrElse(d)
      // The parent defaults to the dataset itself; any other parent must be a folder of that same
      // dataset.
      if (DatasetService.get(d).isEmpty || parent != d && !FolderService.get(parent).exists(_.datasetId == d)) notFound("parent")
      else (body \ "name").asOpt[String].map { name =>
        val id = UUID.generate().uuid
        FolderService.save(id, Folder(id, d, parent, name))
        Ok(Json.obj("id" -> id, "name" -> name))
      }.getOrElse(badRequest("name is required"))
    }
  }

  def getAllFoldersByDatasetId(datasetId: UUID): Action[AnyContent] = Action {
    if (DatasetService.get(datasetId.uuid).isEmpty) notFound("dataset")
    else Ok(Json.toJson(FolderService.all.filter(_.datasetId == datasetId.uuid))(Writes.list(Json.writes[Folder])))
  }

  def updateFolderName(parentDatasetId: UUID, folderId: UUID): Action[AnyContent] = Action { request =>
    withJson(request)(body => withFolder(parentDatasetId, folderId) { f =>
      (body \ "name").asOpt[String].map { n => FolderService.update(f.id)(_.copy(name = n)); success }.getOrElse(badRequest("name is required"))
    })
  }

  /**
   * Deletion removes the stored files of each folder too, children first, unlike moving, which
   * only edits id lists.
   */
  private def remove(f: Folder): Unit = {
    FolderService.all.filter(_.parentId == f.id).foreach(remove)
    f.files.foreach(FileService.delete)
    FolderService.remove(f.id)
  }

  def deleteFolder(parentDatasetId: UUID, folderId: UUID): Action[AnyContent] = Action {
    withFolder(parentDatasetId, folderId) { f => remove(f); success }
  }

  def moveFileBetweenFolders(datasetId: UUID, toFolder: UUID, fileId: UUID): Action[AnyContent] = Action {
    withFolder(datasetId, toFolder) { to =>
      val file = fileId.uuid
      val fs = FolderService.all.filter(_.datasetId == to.datasetId)
      // The file must be somewhere in the dataset, either at top level or in any of its folders.
      if (!(DatasetService.get(to.datasetId).get.files ++ fs.flatMap(_.files)).contains(file)) notFound("file")
      else { (to.datasetId :: fs.map(_.id)).foreach(edit(_)(_.filterNot(_ == file))); edit(to.id)(_ :+ file); success }
    }
  }

  def moveFileToDataset(datasetId: UUID, fromFolder: UUID, fileId: UUID): Action[AnyContent] = Action {
    withFolder(datasetId, fromFolder) { from =>
      val file = fileId.uuid
      // The file must be in that folder itself; it then goes to the end of the dataset's top-level
      // list.
      if (!from.files.contains(file)) badRequest("file not in folder")
      else { edit(from.id)(_.filterNot(_ == file)); edit(from.datasetId)(_ :+ file); success }
    }
  }
}
