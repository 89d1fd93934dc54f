package services

import models._
import play.api.libs.json.JsObject
import scala.collection.mutable

/** One collection in memory, in insertion order; each call is atomic. */
class Store[T] {
  private val items = mutable.LinkedHashMap[String, T]()
  def save(id: String, item: T): T = synchronized { items(id) = item; item }
  def get(id: String): Option[T] = synchronized { items.get(id) }
  def update(id: String)(change: T => T): Option[T] = synchronized { items.get(id).map(item => save(id, change(item))) }
  def remove(id: String): Option[T] = synchronized { items.remove(id) }
  def all: List[T] = synchronized { items.values.toList }
  def clear(): Unit = synchronized { items.clear() }
}

/** A store whose ids are sequential numbers as text. */
class SequentialStore[T] extends Store[T] {
  private val last = new java.util.concurrent.atomic.AtomicLong
  def nextId(): String = last.incrementAndGet().toString
}

object FileService extends Store[File] {
  /** Puts the file's current name, description, tags and user metadata in the search index. */
  def index(file: File): Unit = search.TextIndex.index(file.id, Map(
    "name" -> file.filename, "description" -> file.description, "tags" -> file.tags.mkString(" "),
    "usermetadata" -> file.userMetadata.toString, "contentType" -> file.contentType))

  /** Deletes the file everywhere: its dataset or folder, its previews, its followers' lists, and the indexes. */
  def delete(id: String): Option[File] = remove(id).map { file =>
    DatasetService.all.filter(_.files.contains(id)).foreach(d => DatasetService.update(d.id)(d => d.copy(files = d.files.filterNot(_ == id))))
    FolderService.all.filter(_.files.contains(id)).foreach(f => FolderService.update(f.id)(f => f.copy(files = f.files.filterNot(_ == id))))
    PreviewService.remove(id)
    PreviewService.of(id).foreach(p => PreviewService.remove(p.id))
    UserService.all.filter(_.followedFiles.contains(id)).foreach(u => UserService.update(u.id)(u => u.copy(followedFiles = u.followedFiles.filterNot(_ == id))))
    search.TextIndex.remove(id)
    search.MultimediaIndex.remove(id)
    file
  }
}

object DatasetService extends Store[Dataset]

object FolderService extends Store[Folder]

object PreviewService extends Store[Preview] {
  /** The previews of that file. */
  def of(fileId: String): List[Preview] = all.filter(_.fileId == fileId)
}

object LogoService extends Store[Logo]

object SensorService extends SequentialStore[JsObject]

object GeoSensorService extends SequentialStore[JsObject]

object GeoStreamService extends SequentialStore[JsObject]

object DatapointService extends SequentialStore[JsObject]

object CurationObjectService extends Store[CurationObject]

object CurationFolderService extends Store[CurationFolder]

object CurationFileService extends Store[CurationFile]

object UserService extends Store[User] {
  def findByEmail(email: String): Option[User] = all.find(_.email == email)

  /** The user of that e-mail, created on its first sign-in. */
  def findOrCreate(email: String): User = synchronized {
    findByEmail(email).getOrElse { val id = UUID.generate().stringify; save(id, User(id, email)) }
  }
}
