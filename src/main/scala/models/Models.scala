package models

import play.api.libs.json.{JsObject, Json}

case class Comment(id: String, author: String, text: String, posted: String)

/** An uploaded file. Its place in a dataset or folder is held by the dataset or folder. */
case class File(
  id: String, filename: String, contentType: String, bytes: Array[Byte], uploadDate: String, author: Option[String],
  showPreviews: String = "DatasetLevel", originalZipFile: String = "", flags: String = "", intermediateOf: Option[String] = None,
  description: String = "", license: JsObject = Json.obj(), tags: List[String] = Nil, comments: List[Comment] = Nil,
  followers: List[String] = Nil, thumbnail: Option[String] = None, status: String = "Uploaded",
  userMetadata: JsObject = Json.obj(), technicalMetadata: List[JsObject] = Nil, xmlMetadata: JsObject = Json.obj(),
  versusDescriptors: List[Double] = Nil, jsonld: List[JsObject] = Nil, pendingJobs: Int = 0,
  geometries: List[String] = Nil, textures: List[String] = Nil)

/** A file (id) shown as a preview of another file, with its metadata and zoom tiles (file ids). */
case class Preview(id: String, fileId: String, metadata: JsObject, tiles: List[String] = Nil)

case class Dataset(id: String, name: String, description: String, created: String, files: List[String] = Nil)

/** A folder of a dataset; parentId is the dataset's id or another folder's. */
case class Folder(id: String, datasetId: String, parentId: String, name: String, files: List[String] = Nil)

case class User(
  id: String, email: String, firstName: String = "", lastName: String = "", fullName: String = "",
  institution: String = "", position: String = "", biography: String = "", projects: List[String] = Nil,
  followers: List[String] = Nil, following: List[String] = Nil, followedFiles: List[String] = Nil,
  lists: Map[String, List[String]] = Map.empty, viewedDatasets: List[String] = Nil)

case class Logo(id: String, path: String, name: String, contentType: String, bytes: Array[Byte])

case class CurationObject(id: String, name: String, status: String = "In Curation", uri: Option[String] = None, date: Option[String] = None)

/** parentId: the curation object's id or a curation folder's. */
case class CurationFolder(id: String, curationId: String, parentId: String, name: String)

case class CurationFile(id: String, curationId: String, parentId: String, fileId: String)
