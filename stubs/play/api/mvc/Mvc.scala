// Stand-in for the web framework's request/response API (version 2.2): handlers, actions, requests, bodies and results.
package play.api.mvc

import java.io.ByteArrayInputStream
import play.api.libs.json.{JsValue, Json}
import scala.collection.immutable.TreeMap
import scala.util.Try

trait Handler

class HandlerRef[T](callValue: => T, val handlerDef: play.core.Router.HandlerDef)(implicit ev: T <:< Handler) {
  def handler: Handler = ev(callValue)
}

object HandlerRef {
  def apply[T](callValue: => T, handlerDef: play.core.Router.HandlerDef)(implicit ev: T <:< Handler): HandlerRef[T] =
    new HandlerRef(callValue, handlerDef)
}

trait RequestHeader {
  def method: String
  def path: String
  def queryString: Map[String, Seq[String]]
  def headers: Map[String, String]
}

case class Request[+A](method: String, path: String, queryString: Map[String, Seq[String]], headers: Map[String, String], body: A) extends RequestHeader

object Request {
  /** Header names are matched without regard to case, as HTTP has it. */
  def headers(pairs: (String, String)*): Map[String, String] = TreeMap(pairs: _*)(Ordering.comparatorToOrdering(String.CASE_INSENSITIVE_ORDER))
}

trait Action[A] extends Handler {
  def apply(request: Request[A]): SimpleResult
}

object Action {
  def apply(block: Request[AnyContent] => SimpleResult): Action[AnyContent] = new Action[AnyContent] {
    def apply(request: Request[AnyContent]) = block(request)
  }
  def apply(block: => SimpleResult): Action[AnyContent] = apply(_ => block)
}

case class MultipartFormData(dataParts: Map[String, Seq[String]], files: Seq[MultipartFormData.FilePart]) {
  def file(key: String): Option[MultipartFormData.FilePart] = files.find(_.key == key)
}

object MultipartFormData {
  /**
   * In this stub, ref holds the part's bytes in memory, whereas the framework's multipart body
   * parser hands the action a temporary file.
   */
  case class FilePart(key: String, filename: String, contentType: Option[String], ref: Array[Byte])
}

/** A request body as it came, read as JSON, form or multipart according to its content type. */
case class AnyContent(raw: Array[Byte], contentType: Option[String]) {
  private def is(kind: String) = contentType.exists(_.toLowerCase.contains(kind))

  /**
   * Any content type containing "json" is parsed here, and malformed JSON just gives None. The
   * framework's default body parser takes only application/json and text/json as JSON, and answers
   * malformed JSON with 400 before the action runs.
   */
  def asJson: Option[JsValue] = if (is("json")) Try(Json.parse(raw)).toOption else None

  def asFormUrlEncoded: Option[Map[String, Seq[String]]] =
    if (is("application/x-www-form-urlencoded")) Some(AnyContent.query(new String(raw, "UTF-8"))) else None

  lazy val asMultipartFormData: Option[MultipartFormData] = if (!is("multipart/form-data")) None else Try {
    val boundary = contentType.get.split(";").map(_.trim).find(_.startsWith("boundary=")).get.stripPrefix("boundary=").stripPrefix("\"").stripSuffix("\"")
    val stream = new org.apache.commons.fileupload.MultipartStream(new ByteArrayInputStream(raw), boundary.getBytes("UTF-8"), 4096, null)
    var parts = Vector.empty[(Map[String, String], Array[Byte])]
    var more = stream.skipPreamble()
    while (more) {
      val headers = stream.readHeaders().split("\r\n").filter(_.contains(":")).map { h =>
        val (k, v) = h.splitAt(h.indexOf(':')); k.trim.toLowerCase -> v.drop(1).trim
      }.toMap
      val out = new java.io.ByteArrayOutputStream
      stream.readBodyData(out)
      parts :+= (headers -> out.toByteArray)
      more = stream.readBoundary()
    }
    def param(h: Map[String, String], name: String) =
      ("""(?i)\b""" + name + """="([^"]*)"""").r.findFirstMatchIn(h.getOrElse("content-disposition", "")).map(_.group(1))
    val (files, data) = parts.partition(p => param(p._1, "filename").isDefined)
    MultipartFormData(
      data.groupBy(p => param(p._1, "name").getOrElse("")).map { case (k, ps) => k -> ps.map(p => new String(p._2, "UTF-8")) },
      files.map { case (h, bytes) => MultipartFormData.FilePart(param(h, "name").getOrElse(""), param(h, "filename").get, h.get("content-type"), bytes) })
  }.toOption
}

object AnyContent {
  def query(text: String): Map[String, Seq[String]] =
    text.split("&").filter(_.nonEmpty).map(_.split("=", 2)).map(kv => kv.map(java.net.URLDecoder.decode(_, "UTF-8")))
      .groupBy(_(0)).map { case (k, kvs) => k -> kvs.map(kv => if (kv.length > 1) kv(1) else "").toSeq }
}

/** How a body of type A is written: its bytes and its content type. */
case class Writeable[-A](transform: A => Array[Byte], contentType: String)

object Writeable {
  implicit val json: Writeable[JsValue] = Writeable(j => Json.stringify(j).getBytes("UTF-8"), "application/json; charset=utf-8")
  implicit val text: Writeable[String] = Writeable(_.getBytes("UTF-8"), "text/plain; charset=utf-8")
  implicit val html: Writeable[scala.xml.NodeSeq] = Writeable(n => ("<!DOCTYPE html>\n" + n.toString).getBytes("UTF-8"), "text/html; charset=utf-8")
  implicit val bytes: Writeable[Array[Byte]] = Writeable(identity, "application/octet-stream")
}

class SimpleResult(val status: Int, val body: Array[Byte], val headers: Map[String, String]) {
  def as(contentType: String): SimpleResult = withHeaders("Content-Type" -> contentType)
  def withHeaders(more: (String, String)*): SimpleResult = new SimpleResult(status, body, headers ++ more)
}

trait Results {
  class Status(code: Int) extends SimpleResult(code, Array.emptyByteArray, Map.empty) {
    def apply[C](content: C)(implicit writeable: Writeable[C]): SimpleResult =
      new SimpleResult(code, writeable.transform(content), Map("Content-Type" -> writeable.contentType))
  }
  def Status(code: Int) = new Status(code)
  val Ok = new Status(200)
  val BadRequest = new Status(400)
  val Unauthorized = new Status(401)
  val NotFound = new Status(404)
  val InternalServerError = new Status(500)
  def Redirect(url: String): SimpleResult = new SimpleResult(303, Array.emptyByteArray, Map("Location" -> url))
}

object Results extends Results

trait Controller extends Results
