/*
 * Pairs each api.CurationObjects action with the routing metadata that describes it. Each method
 * fetches the controller, calls the matching action with its UUID arguments, and wraps the result
 * in a HandlerRef. Alongside it goes a HandlerDef naming the controller, the method, the parameter
 * classes, the HTTP verb and a path pattern appended to Routes.prefix. The methods share no state
 * and can be called in any order.
 */
import models.UUID
import play.api.mvc.HandlerRef
import play.core.Router.HandlerDef

package api.ref {

  // Handler references for the api.CurationObjects actions; the controller instance comes from the running application's global settings
  class ReverseCurationObjects {

    /**
     * When no application is running, the controller comes from play.api.DefaultGlobal. Each
     * $name<[^/]+> pattern matches exactly one path segment, so an id containing a slash would not
     * match.
     */
    def findMatchmakingRepositories(id: UUID): HandlerRef[_] = new HandlerRef(
      play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.CurationObjects]).findMatchmakingRepositories(id),
      HandlerDef(this, "api.CurationObjects", "findMatchmakingRepositories", Seq(classOf[UUID]), "POST", "", Routes.prefix + "spaces/curations/$id<[^/]+>/matchmaker")
    )

    /**
     * The route lives under api/curations, not spaces/curations. The parameter name curationId
     * appears in both the call and the path pattern.
     */
    def getCurationObjectOre(curationId: UUID): HandlerRef[_] = new HandlerRef(
      play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.CurationObjects]).getCurationObjectOre(curationId),
      HandlerDef(this, "api.CurationObjects", "getCurationObjectOre", Seq(classOf[UUID]), "GET", "", Routes.prefix + "api/curations/$curationId<[^/]+>/ore")
    )

    /**
     * A GET on the curation's metadataDefinitions segment, with one UUID class for its single
     * argument.
     */
    def getMetadataDefinitions(id: UUID): HandlerRef[_] = new HandlerRef(
      play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.CurationObjects]).getMetadataDefinitions(id),
      HandlerDef(this, "api.CurationObjects", "getMetadataDefinitions", Seq(classOf[UUID]), "GET", "", Routes.prefix + "spaces/curations/$id<[^/]+>/metadataDefinitions")
    )

    /**
     * The UUID classes are listed in the same order as the three arguments. With a prefix of "/",
     * the path reads /spaces/curations/$id<[^/]+>/files/$curationFileId<[^/]+>.
     */
    def deleteCurationFile(id: UUID, parentId: UUID, curationFileId: UUID): HandlerRef[_] = new HandlerRef(
      play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.CurationObjects]).deleteCurationFile(id, parentId, curationFileId),
      HandlerDef(this, "api.CurationObjects", "deleteCurationFile", Seq(classOf[UUID], classOf[UUID], classOf[UUID]), "DELETE", "", Routes.prefix + "spaces/curations/$id<[^/]+>/files/$curationFileId<[^/]+>")
    )

    /**
     * Differs from getMetadataDefinitions only in its final literal segment, so the two patterns
     * never match the same path.
     */
    def getMetadataDefinitionsByFile(id: UUID): HandlerRef[_] = new HandlerRef(
      play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.CurationObjects]).getMetadataDefinitionsByFile(id),
      HandlerDef(this, "api.CurationObjects", "getMetadataDefinitionsByFile", Seq(classOf[UUID]), "GET", "", Routes.prefix + "spaces/curations/$id<[^/]+>/getMetadataDefinitionsByFile")
    )

    /**
     * The literal segment retract comes before the id here, so the id is the final segment.
     */
    def retractCurationObject(id: UUID): HandlerRef[_] = new HandlerRef(
      play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.CurationObjects]).retractCurationObject(id),
      HandlerDef(this, "api.CurationObjects", "retractCurationObject", Seq(classOf[UUID]), "DELETE", "", Routes.prefix + "spaces/curations/retract/$id<[^/]+>")
    )

    /**
     * A POST to the curation's status segment.
     */
    def savePublishedObject(id: UUID): HandlerRef[_] = new HandlerRef(
      play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.CurationObjects]).savePublishedObject(id),
      HandlerDef(this, "api.CurationObjects", "savePublishedObject", Seq(classOf[UUID]), "POST", "", Routes.prefix + "spaces/curations/$id<[^/]+>/status")
    )

    /**
     * A GET on the curation's curationFile segment.
     */
    def getCurationFiles(id: UUID): HandlerRef[_] = new HandlerRef(
      play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.CurationObjects]).getCurationFiles(id),
      HandlerDef(this, "api.CurationObjects", "getCurationFiles", Seq(classOf[UUID]), "GET", "", Routes.prefix + "spaces/curations/$id<[^/]+>/curationFile")
    )

    /**
     * Follows deleteCurationFile, using a folders segment and the folder's UUID in place of files.
     */
    def deleteCurationFolder(id: UUID, parentId: UUID, curationFolderId: UUID): HandlerRef[_] = new HandlerRef(
      play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.CurationObjects]).deleteCurationFolder(id, parentId, curationFolderId),
      HandlerDef(this, "api.CurationObjects", "deleteCurationFolder", Seq(classOf[UUID], classOf[UUID], classOf[UUID]), "DELETE", "", Routes.prefix + "spaces/curations/$id<[^/]+>/folders/$curationFolderId<[^/]+>")
    )

  }

}
