// Stand-in for the web framework's host: serves the application's routes over HTTP on the JDK's built-in server.
package play.core.server

import com.sun.net.httpserver.{HttpExchange, HttpServer}
import java.net.InetSocketAddress
import play.api.mvc._
import scala.collection.JavaConverters._

object NettyServer {

  /**
   * Arguments are ignored here, unlike Play, whose main takes the application's root folder from
   * its first argument. This stub also serves on the JDK's HttpServer, not on Netty.
   */
  def main(args: Array[String]): Unit = {
    val port = Integer.getInteger("http.port", 9000)
    play.api.Play.maybeApplication = Some(new play.api.Application(play.api.DefaultGlobal))
    val router = Class.forName("Routes$").getField("MODULE$").get(null).asInstanceOf[play.core.Router.Routes]
    val server = HttpServer.create(new InetSocketAddress(port), 0)
    server.createContext("/", (exchange: HttpExchange) => serve(router, exchange))
    server.setExecutor(java.util.concurrent.Executors.newFixedThreadPool(8))
    server.start()
    println(s"Listening for HTTP on port $port")
  }

  private def serve(router: play.core.Router.Routes, exchange: HttpExchange): Unit = {
    val uri = exchange.getRequestURI
    val headers = Request.headers(exchange.getRequestHeaders.asScala.toSeq.flatMap { case (k, vs) => vs.asScala.map(k -> _) }: _*)
    val request = Request(exchange.getRequestMethod, uri.getRawPath, AnyContent.query(Option(uri.getRawQuery).getOrElse("")),
      headers, AnyContent(exchange.getRequestBody.readAllBytes(), headers.get("Content-Type")))
    val result = try router.handlerFor(request) match {
      case Some(action: Action[AnyContent @unchecked]) => action(request)
      case _ => Results.NotFound(play.api.libs.json.Json.obj("status" -> "not found"))
    } catch {
      case e: Exception => e.printStackTrace(); Results.InternalServerError(play.api.libs.json.Json.obj("status" -> String.valueOf(e.getMessage)))
    }
    result.headers.foreach { case (k, v) => exchange.getResponseHeaders.set(k, v) }
    exchange.sendResponseHeaders(result.status, if (result.body.isEmpty) -1 else result.body.length)
    exchange.getResponseBody.write(result.body)
    exchange.close()
  }
}
