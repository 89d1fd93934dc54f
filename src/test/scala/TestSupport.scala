import play.api.libs.json._
import play.api.mvc._

/** Builds requests for the reference routers' actions and reads their results. */
object TestSupport {
  def request(method: String = "GET", path: String = "/", query: Map[String, Seq[String]] = Map(), user: Option[String] = None,
              contentType: Option[String] = None, body: Array[Byte] = Array()): Request[AnyContent] = {
    val auth = user.map(u => "Authorization" -> ("Basic " + java.util.Base64.getEncoder.encodeToString(s"$u:pw".getBytes)))
    Request(method, path, query, Request.headers(auth.toSeq ++ contentType.map("Content-Type" -> _): _*), AnyContent(body, contentType))
  }

  def json(body: JsValue, user: Option[String] = None): Request[AnyContent] =
    request("POST", user = user, contentType = Some("application/json"), body = Json.stringify(body).getBytes("UTF-8"))

  /** A multipart body with files (part name, file name, content type, bytes) and text fields. */
  def multipart(files: Seq[(String, String, String, Array[Byte])], fields: Map[String, String] = Map(), user: Option[String] = None): Request[AnyContent] = {
    val out = new java.io.ByteArrayOutputStream
    def write(s: String) = out.write(s.getBytes("UTF-8"))
    fields.foreach { case (k, v) => write(s"""--XyZ\r\nContent-Disposition: form-data; name="$k"\r\n\r\n$v\r\n""") }
    files.foreach { case (k, name, tpe, bytes) =>
      write(s"""--XyZ\r\nContent-Disposition: form-data; name="$k"; filename="$name"\r\nContent-Type: $tpe\r\n\r\n"""); out.write(bytes); write("\r\n")
    }
    write("--XyZ--\r\n")
    request("POST", user = user, contentType = Some("multipart/form-data; boundary=XyZ"), body = out.toByteArray)
  }

  /** The action of the first route that the verb and path match. */
  def route(method: String, path: String): Action[AnyContent] = Routes.handlerFor(request(method, path)).get.asInstanceOf[Action[AnyContent]]

  /** A new dataset's id, made through its route. */
  def dataset(name: String = "d"): models.UUID = id(route("POST", "/api/datasets")(json(Json.obj("name" -> name))))

  def call(ref: HandlerRef[_], req: Request[AnyContent] = request()): SimpleResult =
    ref.handler.asInstanceOf[Action[AnyContent]](req)

  def body(result: SimpleResult): JsValue = Json.parse(result.body)

  /** The "id" of a result's JSON body. */
  def id(result: SimpleResult): models.UUID = models.UUID((body(result) \ "id").as[String])

  def text(result: SimpleResult): String = new String(result.body, "UTF-8")
}
