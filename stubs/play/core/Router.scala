// Stand-in for the web framework's router (version 2.2 API): route metadata and a router that reads conf/routes.
package play.core

import play.api.mvc._
import scala.io.Source
import scala.util.Try

object Router {

  case class HandlerDef(ref: AnyRef, controller: String, method: String, parameterTypes: Seq[Class[_]], verb: String, comment: String, path: String)

  /** One line of conf/routes: `VERB /path/:param [@]package.Controller.method(name: Type ?= default, ...)`. */
  case class Route(verb: String, path: String, instance: Boolean, controller: String, method: String, params: Seq[(String, String, Option[String])]) {
    private val names = path.split("/").toList.collect { case p if p.startsWith(":") || p.startsWith("*") => p.drop(1) }
    private val pattern = ("^" + path.split("/", -1).map {
      case p if p.startsWith(":") => "([^/]+)"
      case p if p.startsWith("*") => "(.+)"
      case p => java.util.regex.Pattern.quote(p)
    }.mkString("/") + "$").r

    def pathParams(requestPath: String): Option[Map[String, String]] =
      pattern.findFirstMatchIn(requestPath).map(m => names.zip(m.subgroups.map(decode)).toMap)
  }

  private def decode(s: String) = java.net.URLDecoder.decode(s.replace("+", "%2B"), "UTF-8")

  private val Line = """(\w+)\s+(\S+)\s+(@?)([\w.]+)\.(\w+)\((.*)\)\s*""".r
  private val Param = """(\w+)\s*(?::\s*([\w.\[\]]+))?\s*(?:\?=\s*(.+))?""".r

  def parse(lines: Seq[String]): Seq[Route] = lines.map(_.trim).collect {
    case Line(verb, path, at, controller, method, params) =>
      val ps = params.split(",(?![^\\[]*\\])").map(_.trim).filter(_.nonEmpty).toSeq.map {
        case Param(name, tpe, default) => (name, Option(tpe).getOrElse("String"), Option(default).map(_.trim))
      }
      Route(verb, path, at == "@", controller, method, ps)
  }

  trait Routes {
    val prefix: String = "/"

    /**
     * Routes are read from the routes resource on the class path on first use, whereas the
     * framework compiles conf/routes into router classes at build time.
     */
    lazy val routes: Seq[Route] =
      parse(Source.fromInputStream(getClass.getClassLoader.getResourceAsStream("routes"), "UTF-8").getLines().toList)

    /** The first route whose verb and path match, with the path's parameters. */
    def routeFor(request: RequestHeader): Option[(Route, Map[String, String])] = routes.iterator
      .filter(_.verb == request.method).map(r => r.pathParams(request.path).map(r -> _))
      .collectFirst { case Some(found) => found }

    /** The first matching route's action; a parameter that does not bind gives an action answering 400. */
    def handlerFor(request: RequestHeader): Option[Handler] =
      routeFor(request).map { case (route, pathParams) => invoke(route, pathParams, request) }

    private def invoke(route: Route, pathParams: Map[String, String], request: RequestHeader): Handler = {
      val args = route.params.map { case (name, tpe, default) =>
        val values = pathParams.get(name).map(Seq(_)).orElse(request.queryString.get(name)).getOrElse(Nil)
        Try(bind(tpe, values, default)).toOption.toRight(name)
      }
      args.collectFirst { case Left(name) => name } match {
        case Some(name) => Action(Results.BadRequest(play.api.libs.json.Json.obj("status" -> s"missing or invalid parameter $name")))
        case None =>
          val target: AnyRef =
            if (route.instance) play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(Class.forName(route.controller)).asInstanceOf[AnyRef]
            else Class.forName(route.controller + "$").getField("MODULE$").get(null)
          val method = target.getClass.getMethods.find(m => m.getName == route.method && m.getParameterCount == args.size).get
          try method.invoke(target, args.map(_.right.get.asInstanceOf[AnyRef]): _*).asInstanceOf[Handler]
          catch { case e: java.lang.reflect.InvocationTargetException => throw e.getCause }
      }
    }

    private def bind(tpe: String, values: Seq[String], default: Option[String]): Any =
      if (values.isEmpty) default.map {
        case "None" => None
        case "List.empty" => Nil
        case d => bind(tpe, Seq(d.stripPrefix("\"").stripSuffix("\"")), None)
      }.get
      else tpe match {
        case "String" => values.head
        case "Option[String]" => values.headOption
        case "List[String]" => values.toList
        case "Boolean" => values.head.toBoolean
        case "Double" => values.head.toDouble
        case t => Class.forName(if (t.contains(".")) t else "models." + t).getConstructor(classOf[String]).newInstance(values.head)
      }
  }
}
