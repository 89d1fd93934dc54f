/*
 * Builds, for each action of the api.Files controller, a handler reference that pairs the action
 * value with a HandlerDef describing its route: controller and method names, parameter classes,
 * HTTP verb, comment text and path pattern. Every method takes the same two steps. It first finds
 * a controller instance through the running application's global settings, or through
 * play.api.DefaultGlobal when no application is running. It then calls the named action with the
 * given arguments and wraps the result with its HandlerDef. The class holds no state, so methods
 * can be called in any order, and each call repeats the lookup.
 */
import play.core.Router.HandlerDef

import models.UUID

package api.ref {

  // Reverse references to the api.Files controller actions, each paired with its route definition
  class ReverseFiles {

    /**
     * The action is called while the HandlerRef is being built, so a failure in the controller
     * lookup or in building the action surfaces from this call. In the pattern, each $name<[^/]+>
     * placeholder matches one non-empty segment with no slash. With a prefix of "/", for example,
     * PUT /api/files/abc/filename binds id to abc, but /api/files/a/b/filename does not match,
     * because [^/]+ stops at a slash.
     */
    def updateFileName(id:UUID): play.api.mvc.HandlerRef[_] = {
      // The HandlerDef arguments are, in order: this reverse object, the controller name, the
      // action name, the runtime classes of the parameters in signature order, the verb, the route
      // comment (empty here) and the full path pattern. The class list must match the action's
      // signature.
      new play.api.mvc.HandlerRef(
        play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Files]).updateFileName(id), HandlerDef(this, "api.Files", "updateFileName", Seq(classOf[UUID]), "PUT", """""", Routes.prefix + """api/files/$id<[^/]+>/filename""")
      )
    }
  
    /**
     * Only id has a placeholder in the path; extractor_id does not appear in the pattern, so it is
     * not bound from any path segment.
     */
    def updateMetadata(id:UUID, extractor_id:String): play.api.mvc.HandlerRef[_] = {
      new play.api.mvc.HandlerRef(
        play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Files]).updateMetadata(id, extractor_id), HandlerDef(this, "api.Files", "updateMetadata", Seq(classOf[UUID], classOf[String]), "POST", """""", Routes.prefix + """api/files/$id<[^/]+>/updateMetadata""")
      )
    }
  
    /**
     * Here the id placeholder is the last segment, after the literal rdfUserMetadata, and
     * mappingNum does not appear in the path.
     */
    def getRDFUserMetadata(id:UUID, mappingNum:String): play.api.mvc.HandlerRef[_] = {
      new play.api.mvc.HandlerRef(
        play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Files]).getRDFUserMetadata(id, mappingNum), HandlerDef(this, "api.Files", "getRDFUserMetadata", Seq(classOf[UUID], classOf[String]), "GET", """""", Routes.prefix + """api/files/rdfUserMetadata/$id<[^/]+>""")
      )
    }
  
    /**
     * This is a GET for one file's previews; filePreviewsList serves the same id under a different
     * final segment, listpreviews.
     */
    def getPreviews(id:UUID): play.api.mvc.HandlerRef[_] = {
      new play.api.mvc.HandlerRef(
        play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Files]).getPreviews(id), HandlerDef(this, "api.Files", "getPreviews", Seq(classOf[UUID]), "GET", """""", Routes.prefix + """api/files/$id<[^/]+>/getPreviews""")
      )
    }
  
    /**
     * Two placeholders bind two separate segments. For example, files/F/3dTextures/T binds
     * three_d_file_id to F and texture_id to T, and the class list records both as UUID in the
     * same order.
     */
    def attachTexture(three_d_file_id:UUID, texture_id:UUID): play.api.mvc.HandlerRef[_] = {
      new play.api.mvc.HandlerRef(
        play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Files]).attachTexture(three_d_file_id, texture_id), HandlerDef(this, "api.Files", "attachTexture", Seq(classOf[UUID], classOf[UUID]), "POST", """""", Routes.prefix + """api/files/$three_d_file_id<[^/]+>/3dTextures/$texture_id<[^/]+>""")
      )
    }
  
    /**
     * The license update is declared with POST, while updateFileName and updateDescription use
     * PUT.
     */
    def updateLicense(id:UUID): play.api.mvc.HandlerRef[_] = {
      new play.api.mvc.HandlerRef(
        play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Files]).updateLicense(id), HandlerDef(this, "api.Files", "updateLicense", Seq(classOf[UUID]), "POST", """""", Routes.prefix + """api/files/$id<[^/]+>/license""")
      )
    }
  
    /**
     * A parameterless action passes an empty Seq() of classes, and its pattern has no
     * placeholders, so it matches only this literal path.
     */
    def searchFilesUserMetadata(): play.api.mvc.HandlerRef[_] = {
      new play.api.mvc.HandlerRef(
        play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Files]).searchFilesUserMetadata(), HandlerDef(this, "api.Files", "searchFilesUserMetadata", Seq(), "POST", """""", Routes.prefix + """api/files/searchusermetadata""")
      )
    }
  
    /**
     * Of the four arguments, only id and flags have placeholders. showPreviews and originalZipFile
     * still reach the action and still appear in the class list, which keeps all four classes in
     * signature order: UUID then three Strings.
     */
    def uploadToDataset(id:UUID, showPreviews:String, originalZipFile:String, flags:String): play.api.mvc.HandlerRef[_] = {
      new play.api.mvc.HandlerRef(
        play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Files]).uploadToDataset(id, showPreviews, originalZipFile, flags), HandlerDef(this, "api.Files", "uploadToDataset", Seq(classOf[UUID], classOf[String], classOf[String], classOf[String]), "POST", """""", Routes.prefix + """api/uploadToDataset/withFlags/$id<[^/]+>/$flags<[^/]+>""")
      )
    }
  
    /**
     * The extractor filter is an Option. At runtime, classOf[Option[String]] is just the Option
     * class, because the type argument is erased. The metadata.jsonld path is shared with
     * getMetadataJsonLD (GET) and addMetadataJsonLD (POST), so only the verb tells the three
     * routes apart.
     */
    def removeMetadataJsonLD(id:UUID, extractor:Option[String]): play.api.mvc.HandlerRef[_] = {
      new play.api.mvc.HandlerRef(
        play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Files]).removeMetadataJsonLD(id, extractor), HandlerDef(this, "api.Files", "removeMetadataJsonLD", Seq(classOf[UUID], classOf[Option[String]]), "DELETE", """""", Routes.prefix + """api/files/$id<[^/]+>/metadata.jsonld""")
      )
    }
  
    /**
     * Same shape as attachQueryThumbnail, but rooted under files instead of queries; file_id and
     * thumbnail_id each bind one segment.
     */
    def attachThumbnail(file_id:UUID, thumbnail_id:UUID): play.api.mvc.HandlerRef[_] = {
      new play.api.mvc.HandlerRef(
        play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Files]).attachThumbnail(file_id, thumbnail_id), HandlerDef(this, "api.Files", "attachThumbnail", Seq(classOf[UUID], classOf[UUID]), "POST", """""", Routes.prefix + """api/files/$file_id<[^/]+>/thumbnails/$thumbnail_id<[^/]+>""")
      )
    }
  
    /**
     * This route has a fixed path with no placeholders and a non-empty comment. The triple-quoted
     * string keeps the banner lines, with their line breaks and leading spaces, exactly as they
     * appear in the routes source. The comment is descriptive only and plays no part in matching.
     */
    def dumpFilesMetadata(): play.api.mvc.HandlerRef[_] = {
      new play.api.mvc.HandlerRef(
        play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Files]).dumpFilesMetadata(), HandlerDef(this, "api.Files", "dumpFilesMetadata", Seq(), "POST", """ ----------------------------------------------------------------------
 DANGEROUS ENDPOINTS
 ----------------------------------------------------------------------""", Routes.prefix + """api/dumpFilesMd""")
      )
    }
  
    /**
     * This POST shares the versus_metadata path with getVersusMetadataJSON, which answers GET.
     */
    def addVersusMetadata(id:UUID): play.api.mvc.HandlerRef[_] = {
      new play.api.mvc.HandlerRef(
        play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Files]).addVersusMetadata(id), HandlerDef(this, "api.Files", "addVersusMetadata", Seq(classOf[UUID]), "POST", """""", Routes.prefix + """api/files/$id<[^/]+>/versus_metadata""")
      )
    }
  
    /**
     * Both segments after sendJob are placeholders, so fileType comes straight from the path as a
     * String, with no further check made here.
     */
    def sendJob(fileId:UUID, fileType:String): play.api.mvc.HandlerRef[_] = {
      new play.api.mvc.HandlerRef(
        play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Files]).sendJob(fileId, fileType), HandlerDef(this, "api.Files", "sendJob", Seq(classOf[UUID], classOf[String]), "POST", """""", Routes.prefix + """api/files/sendJob/$fileId<[^/]+>/$fileType<[^/]+>""")
      )
    }
  
    def reindex(id:UUID): play.api.mvc.HandlerRef[_] = {
      new play.api.mvc.HandlerRef(
        play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Files]).reindex(id), HandlerDef(this, "api.Files", "reindex", Seq(classOf[UUID]), "POST", """""", Routes.prefix + """api/files/$id<[^/]+>/reindex""")
      )
    }
  
    /**
     * A GET on a per-file status segment, built with the same lookup-and-wrap steps as every other
     * method in the class.
     */
    def isBeingProcessed(id:UUID): play.api.mvc.HandlerRef[_] = {
      new play.api.mvc.HandlerRef(
        play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Files]).isBeingProcessed(id), HandlerDef(this, "api.Files", "isBeingProcessed", Seq(classOf[UUID]), "GET", """""", Routes.prefix + """api/files/$id<[^/]+>/isBeingProcessed""")
      )
    }
  
    /**
     * space is optional and has no placeholder, so the path pattern is the same whether or not a
     * space is given.
     */
    def getMetadataDefinitions(id:UUID, space:Option[String]): play.api.mvc.HandlerRef[_] = {
      new play.api.mvc.HandlerRef(
        play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Files]).getMetadataDefinitions(id, space), HandlerDef(this, "api.Files", "getMetadataDefinitions", Seq(classOf[UUID], classOf[Option[String]]), "GET", """""", Routes.prefix + """api/files/$id<[^/]+>/metadataDefinitions""")
      )
    }
  
    /**
     * Removal is declared as a POST to a remove suffix, not as a DELETE on the file path.
     */
    def removeFile(id:UUID): play.api.mvc.HandlerRef[_] = {
      new play.api.mvc.HandlerRef(
        play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Files]).removeFile(id), HandlerDef(this, "api.Files", "removeFile", Seq(classOf[UUID]), "POST", """""", Routes.prefix + """api/files/$id<[^/]+>/remove""")
      )
    }
  
    def getVersusMetadataJSON(id:UUID): play.api.mvc.HandlerRef[_] = {
      new play.api.mvc.HandlerRef(
        play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Files]).getVersusMetadataJSON(id), HandlerDef(this, "api.Files", "getVersusMetadataJSON", Seq(classOf[UUID]), "GET", """""", Routes.prefix + """api/files/$id<[^/]+>/versus_metadata""")
      )
    }
  
    /**
     * remove and remove_all are separate literal suffixes after tags, so neither matches the bare
     * tags path that addTags and getTags use.
     */
    def removeTags(id:UUID): play.api.mvc.HandlerRef[_] = {
      new play.api.mvc.HandlerRef(
        play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Files]).removeTags(id), HandlerDef(this, "api.Files", "removeTags", Seq(classOf[UUID]), "POST", """""", Routes.prefix + """api/files/$id<[^/]+>/tags/remove""")
      )
    }
  
    /**
     * This POST shares the metadata path with get, which answers GET on the same pattern.
     */
    def addMetadata(id:UUID): play.api.mvc.HandlerRef[_] = {
      new play.api.mvc.HandlerRef(
        play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Files]).addMetadata(id), HandlerDef(this, "api.Files", "addMetadata", Seq(classOf[UUID]), "POST", """""", Routes.prefix + """api/files/$id<[^/]+>/metadata""")
      )
    }
  
    /**
     * The comment field carries a PREVIEWS ENDPOINT banner word for word; id and p_id each bind
     * one segment of the pattern.
     */
    def attachPreview(id:UUID, p_id:UUID): play.api.mvc.HandlerRef[_] = {
      new play.api.mvc.HandlerRef(
        play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Files]).attachPreview(id, p_id), HandlerDef(this, "api.Files", "attachPreview", Seq(classOf[UUID], classOf[UUID]), "POST", """ ----------------------------------------------------------------------
 PREVIEWS ENDPOINT
 ----------------------------------------------------------------------""", Routes.prefix + """api/files/$id<[^/]+>/previews/$p_id<[^/]+>""")
      )
    }
  
    def removeAllTags(id:UUID): play.api.mvc.HandlerRef[_] = {
      new play.api.mvc.HandlerRef(
        play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Files]).removeAllTags(id), HandlerDef(this, "api.Files", "removeAllTags", Seq(classOf[UUID]), "POST", """""", Routes.prefix + """api/files/$id<[^/]+>/tags/remove_all""")
      )
    }
  
    /**
     * The pattern is only two placeholders under files, so it fits any two-segment GET path there,
     * including paths that other routes also describe, such as files/X/tags. The filename must be
     * a single segment without slashes.
     */
    def getTexture(three_d_file_id:UUID, filename:String): play.api.mvc.HandlerRef[_] = {
      new play.api.mvc.HandlerRef(
        play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Files]).getTexture(three_d_file_id, filename), HandlerDef(this, "api.Files", "getTexture", Seq(classOf[UUID], classOf[String]), "GET", "GET\t\t   /api/files/:three_d_file_id/:filename\t\t\t                        @api.Files.getGeometry(three_d_file_id: UUID, filename)", Routes.prefix + """api/files/$three_d_file_id<[^/]+>/$filename<[^/]+>""")
      )
    }
  
    /**
     * The pattern puts preview_id before dataset_id, the reverse of the parameter order.
     * Placeholders are named, so their position in the path can differ from the signature, but the
     * class list must still follow the signature: UUID, String, UUID.
     */
    def downloadByDatasetAndFilename(dataset_id:UUID, filename:String, preview_id:UUID): play.api.mvc.HandlerRef[_] = {
      new play.api.mvc.HandlerRef(
        play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Files]).downloadByDatasetAndFilename(dataset_id, filename, preview_id), HandlerDef(this, "api.Files", "downloadByDatasetAndFilename", Seq(classOf[UUID], classOf[String], classOf[UUID]), "GET", """""", Routes.prefix + """api/previews/$preview_id<[^/]+>/textures/dataset/$dataset_id<[^/]+>//$filename<[^/]+>""")
      )
    }
  
    /**
     * Despite the generic action name, this is the GET on the file's metadata segment, paired with
     * the POST in addMetadata.
     */
    def get(id:UUID): play.api.mvc.HandlerRef[_] = {
      new play.api.mvc.HandlerRef(
        play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Files]).get(id), HandlerDef(this, "api.Files", "get", Seq(classOf[UUID]), "GET", """""", Routes.prefix + """api/files/$id<[^/]+>/metadata""")
      )
    }
  
    /**
     * Same shape as attachThumbnail, but under the queries root, which downloadquery also uses.
     */
    def attachQueryThumbnail(file_id:UUID, thumbnail_id:UUID): play.api.mvc.HandlerRef[_] = {
      new play.api.mvc.HandlerRef(
        play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Files]).attachQueryThumbnail(file_id, thumbnail_id), HandlerDef(this, "api.Files", "attachQueryThumbnail", Seq(classOf[UUID], classOf[UUID]), "POST", """""", Routes.prefix + """api/queries/$file_id<[^/]+>/thumbnails/$thumbnail_id<[^/]+>""")
      )
    }
  
    def getRDFURLsForFile(id:UUID): play.api.mvc.HandlerRef[_] = {
      new play.api.mvc.HandlerRef(
        play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Files]).getRDFURLsForFile(id), HandlerDef(this, "api.Files", "getRDFURLsForFile", Seq(classOf[UUID]), "GET", """""", Routes.prefix + """api/files/getRDFURLsForFile/$id<[^/]+>""")
      )
    }
  
    /**
     * The tags path serves POST here and GET in getTags.
     */
    def addTags(id:UUID): play.api.mvc.HandlerRef[_] = {
      new play.api.mvc.HandlerRef(
        play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Files]).addTags(id), HandlerDef(this, "api.Files", "addTags", Seq(classOf[UUID]), "POST", """""", Routes.prefix + """api/files/$id<[^/]+>/tags""")
      )
    }
  
    /**
     * Differs from searchFilesUserMetadata only in its final literal segment; both take no
     * parameters and use POST.
     */
    def searchFilesGeneralMetadata(): play.api.mvc.HandlerRef[_] = {
      new play.api.mvc.HandlerRef(
        play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Files]).searchFilesGeneralMetadata(), HandlerDef(this, "api.Files", "searchFilesGeneralMetadata", Seq(), "POST", """""", Routes.prefix + """api/files/searchmetadata""")
      )
    }
  
    def addUserMetadata(id:UUID): play.api.mvc.HandlerRef[_] = {
      new play.api.mvc.HandlerRef(
        play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Files]).addUserMetadata(id), HandlerDef(this, "api.Files", "addUserMetadata", Seq(classOf[UUID]), "POST", """""", Routes.prefix + """api/files/$id<[^/]+>/usermetadata""")
      )
    }
  
    def getTags(id:UUID): play.api.mvc.HandlerRef[_] = {
      new play.api.mvc.HandlerRef(
        play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Files]).getTags(id), HandlerDef(this, "api.Files", "getTags", Seq(classOf[UUID]), "GET", """""", Routes.prefix + """api/files/$id<[^/]+>/tags""")
      )
    }
  
    /**
     * upload and list share the bare api/files path and differ only in verb, POST here. None of
     * the three String arguments has a placeholder, so the class list is the only place their
     * order is recorded.
     */
    def upload(showPreviews:String, originalZipFile:String, flags:String): play.api.mvc.HandlerRef[_] = {
      new play.api.mvc.HandlerRef(
        play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Files]).upload(showPreviews, originalZipFile, flags), HandlerDef(this, "api.Files", "upload", Seq(classOf[String], classOf[String], classOf[String]), "POST", """""", Routes.prefix + """api/files""")
      )
    }
  
    def comment(id:UUID): play.api.mvc.HandlerRef[_] = {
      new play.api.mvc.HandlerRef(
        play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Files]).comment(id), HandlerDef(this, "api.Files", "comment", Seq(classOf[UUID]), "POST", """""", Routes.prefix + """api/files/$id<[^/]+>/comment""")
      )
    }
  
    def list(): play.api.mvc.HandlerRef[_] = {
      new play.api.mvc.HandlerRef(
        play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Files]).list(), HandlerDef(this, "api.Files", "list", Seq(), "GET", """""", Routes.prefix + """api/files""")
      )
    }
  
    /**
     * Returns the reference for the listpreviews suffix; compare getPreviews, which uses
     * getPreviews as the final segment.
     */
    def filePreviewsList(id:UUID): play.api.mvc.HandlerRef[_] = {
      new play.api.mvc.HandlerRef(
        play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Files]).filePreviewsList(id), HandlerDef(this, "api.Files", "filePreviewsList", Seq(classOf[UUID]), "GET", """""", Routes.prefix + """api/files/$id<[^/]+>/listpreviews""")
      )
    }
  
    /**
     * The comment field carries a FILES ENDPOINT banner word for word. The two UUIDs bind the
     * segments before and after the literal geometries.
     */
    def attachGeometry(three_d_file_id:UUID, geometry_id:UUID): play.api.mvc.HandlerRef[_] = {
      new play.api.mvc.HandlerRef(
        play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Files]).attachGeometry(three_d_file_id, geometry_id), HandlerDef(this, "api.Files", "attachGeometry", Seq(classOf[UUID], classOf[UUID]), "POST", """ ----------------------------------------------------------------------
 FILES ENDPOINT
 ----------------------------------------------------------------------""", Routes.prefix + """api/files/$three_d_file_id<[^/]+>/geometries/$geometry_id<[^/]+>""")
      )
    }
  
    /**
     * POST on the shared metadata.jsonld path; getMetadataJsonLD and removeMetadataJsonLD use the
     * same pattern with GET and DELETE.
     */
    def addMetadataJsonLD(id:UUID): play.api.mvc.HandlerRef[_] = {
      new play.api.mvc.HandlerRef(
        play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Files]).addMetadataJsonLD(id), HandlerDef(this, "api.Files", "addMetadataJsonLD", Seq(classOf[UUID]), "POST", """""", Routes.prefix + """api/files/$id<[^/]+>/metadata.jsonld""")
      )
    }
  
    /**
     * idAndFlags is bound as one String segment. Splitting it is left to the action, and a slash
     * inside the value would stop the match.
     */
    def uploadIntermediate(idAndFlags:String): play.api.mvc.HandlerRef[_] = {
      new play.api.mvc.HandlerRef(
        play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Files]).uploadIntermediate(idAndFlags), HandlerDef(this, "api.Files", "uploadIntermediate", Seq(classOf[String]), "POST", """""", Routes.prefix + """api/files/uploadIntermediate/$idAndFlags<[^/]+>""")
      )
    }
  
    /**
     * GET on the blob suffix, a different pattern from the metadata and tags routes for the same
     * id.
     */
    def download(id:UUID): play.api.mvc.HandlerRef[_] = {
      new play.api.mvc.HandlerRef(
        play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Files]).download(id), HandlerDef(this, "api.Files", "download", Seq(classOf[UUID]), "GET", """""", Routes.prefix + """api/files/$id<[^/]+>/blob""")
      )
    }
  
    def getXMLMetadataJSON(id:UUID): play.api.mvc.HandlerRef[_] = {
      new play.api.mvc.HandlerRef(
        play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Files]).getXMLMetadataJSON(id), HandlerDef(this, "api.Files", "getXMLMetadataJSON", Seq(classOf[UUID]), "GET", """""", Routes.prefix + """api/files/$id<[^/]+>/xmlmetadatajson""")
      )
    }
  
    /**
     * Declared with PUT, like updateFileName; the final segment is updateDescription.
     */
    def updateDescription(id:UUID): play.api.mvc.HandlerRef[_] = {
      new play.api.mvc.HandlerRef(
        play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Files]).updateDescription(id), HandlerDef(this, "api.Files", "updateDescription", Seq(classOf[UUID]), "PUT", """""", Routes.prefix + """api/files/$id<[^/]+>/updateDescription""")
      )
    }
  
    /**
     * follow and unfollow use the same POST shape and differ only in their final literal segment.
     */
    def unfollow(id:UUID): play.api.mvc.HandlerRef[_] = {
      new play.api.mvc.HandlerRef(
        play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Files]).unfollow(id), HandlerDef(this, "api.Files", "unfollow", Seq(classOf[UUID]), "POST", """""", Routes.prefix + """api/files/$id<[^/]+>/unfollow""")
      )
    }
  
    /**
     * GET under queries with one placeholder, so the pattern matches exactly two segments after
     * the prefix.
     */
    def downloadquery(id:UUID): play.api.mvc.HandlerRef[_] = {
      new play.api.mvc.HandlerRef(
        play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Files]).downloadquery(id), HandlerDef(this, "api.Files", "downloadquery", Seq(classOf[UUID]), "GET", """""", Routes.prefix + """api/queries/$id<[^/]+>""")
      )
    }
  
    /**
     * extractor is optional and has no placeholder; the GET verb separates this route from the
     * POST and DELETE routes on the same path.
     */
    def getMetadataJsonLD(id:UUID, extractor:Option[String]): play.api.mvc.HandlerRef[_] = {
      new play.api.mvc.HandlerRef(
        play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Files]).getMetadataJsonLD(id, extractor), HandlerDef(this, "api.Files", "getMetadataJsonLD", Seq(classOf[UUID], classOf[Option[String]]), "GET", """""", Routes.prefix + """api/files/$id<[^/]+>/metadata.jsonld""")
      )
    }
  
    /**
     * GET on the extracted_metadata suffix, built with the same lookup-and-wrap steps as the other
     * single-id routes.
     */
    def extract(id:UUID): play.api.mvc.HandlerRef[_] = {
      new play.api.mvc.HandlerRef(
        play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Files]).extract(id), HandlerDef(this, "api.Files", "extract", Seq(classOf[UUID]), "GET", """""", Routes.prefix + """api/files/$id<[^/]+>/extracted_metadata""")
      )
    }
  
    def follow(id:UUID): play.api.mvc.HandlerRef[_] = {
      new play.api.mvc.HandlerRef(
        play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Files]).follow(id), HandlerDef(this, "api.Files", "follow", Seq(classOf[UUID]), "POST", """""", Routes.prefix + """api/files/$id<[^/]+>/follow""")
      )
    }
  
    /**
     * One of three read-only JSON views (technical, user, XML) that differ only in the final
     * literal segment after the id.
     */
    def getTechnicalMetadataJSON(id:UUID): play.api.mvc.HandlerRef[_] = {
      new play.api.mvc.HandlerRef(
        play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Files]).getTechnicalMetadataJSON(id), HandlerDef(this, "api.Files", "getTechnicalMetadataJSON", Seq(classOf[UUID]), "GET", """""", Routes.prefix + """api/files/$id<[^/]+>/technicalmetadatajson""")
      )
    }
  
    /**
     * GET on the usermetadatajson suffix; addUserMetadata uses the separate usermetadata suffix
     * with POST.
     */
    def getUserMetadataJSON(id:UUID): play.api.mvc.HandlerRef[_] = {
      new play.api.mvc.HandlerRef(
        play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Files]).getUserMetadataJSON(id), HandlerDef(this, "api.Files", "getUserMetadataJSON", Seq(classOf[UUID]), "GET", """""", Routes.prefix + """api/files/$id<[^/]+>/usermetadatajson""")
      )
    }
  
  }

}
