/*
 * Builds handler references for the folder actions of api.Folders, each pairing a controller call
 * with its route metadata. Every method gets the controller instance from the running
 * application's global object, or from play.api.DefaultGlobal when no application is started. It
 * also records the controller and action names, the parameter classes, the HTTP verb and the URL
 * pattern. Each pattern begins with the route prefix, imported here as _prefix.
 */
import Routes.{prefix => _prefix}

package api.ref {
  /**
   * Holds no state, so each call builds a new HandlerRef.
   */
  class ReverseFolders {
    /**
     * A piece such as $parentDatasetId<[^/]+> matches one path segment with no slashes, so DELETE
     * api/datasets/a/deleteFolder/b binds a and b in that order.
     */
    def deleteFolder(parentDatasetId:models.UUID, folderId:models.UUID): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Folders]).deleteFolder(parentDatasetId, folderId), play.core.Router.HandlerDef(this, "api.Folders", "deleteFolder", Seq(classOf[models.UUID], classOf[models.UUID]), "DELETE", """""", _prefix + """api/datasets/$parentDatasetId<[^/]+>/deleteFolder/$folderId<[^/]+>""")
    )
  
    /**
     * This is the only GET here, and its one parameter class matches its one path variable.
     */
    def getAllFoldersByDatasetId(datasetId:models.UUID): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Folders]).getAllFoldersByDatasetId(datasetId), play.core.Router.HandlerDef(this, "api.Folders", "getAllFoldersByDatasetId", Seq(classOf[models.UUID]), "GET", """""", _prefix + """api/datasets/$datasetId<[^/]+>/folders""")
    )
  
    /**
     * Uses PUT, with the two ids in the same order in the call, the class list and the path.
     */
    def updateFolderName(parentDatasetId:models.UUID, folderId:models.UUID): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Folders]).updateFolderName(parentDatasetId, folderId), play.core.Router.HandlerDef(this, "api.Folders", "updateFolderName", Seq(classOf[models.UUID], classOf[models.UUID]), "PUT", """""", _prefix + """api/datasets/$parentDatasetId<[^/]+>/updateName/$folderId<[^/]+>""")
    )
  
    /**
     * Uses POST, with only the parent dataset id in the path.
     */
    def createFolder(parentDatasetId:models.UUID): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Folders]).createFolder(parentDatasetId), play.core.Router.HandlerDef(this, "api.Folders", "createFolder", Seq(classOf[models.UUID]), "POST", """""", _prefix + """api/datasets/$parentDatasetId<[^/]+>/newFolder""")
    )
  
    /**
     * Keeps datasetId, fromFolder and fileId in one order across the call, the class list and the
     * path.
     */
    def moveFileToDataset(datasetId:models.UUID, fromFolder:models.UUID, fileId:models.UUID): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Folders]).moveFileToDataset(datasetId, fromFolder, fileId), play.core.Router.HandlerDef(this, "api.Folders", "moveFileToDataset", Seq(classOf[models.UUID], classOf[models.UUID], classOf[models.UUID]), "POST", """""", _prefix + """api/datasets/$datasetId<[^/]+>/moveToDataset/$fromFolder<[^/]+>/$fileId<[^/]+>""")
    )
  
    /**
     * Has the same POST verb and three-id shape as moveFileToDataset, but uses the moveFile
     * segment with toFolder in the middle slot.
     */
    def moveFileBetweenFolders(datasetId:models.UUID, toFolder:models.UUID, fileId:models.UUID): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Folders]).moveFileBetweenFolders(datasetId, toFolder, fileId), play.core.Router.HandlerDef(this, "api.Folders", "moveFileBetweenFolders", Seq(classOf[models.UUID], classOf[models.UUID], classOf[models.UUID]), "POST", """""", _prefix + """api/datasets/$datasetId<[^/]+>/moveFile/$toFolder<[^/]+>/$fileId<[^/]+>""")
    )
  
  }

}
