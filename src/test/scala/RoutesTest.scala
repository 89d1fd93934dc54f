/*
 * Calls every method of the reverse routers that yields a HandlerRef, and checks that its path
 * resolves through Routes to the same controller method with the same number of parameters. It
 * then checks that unknown paths and verbs find no handler, that an unbindable parameter gives
 * 400, and that path segments are URL-decoded.
 */
import TestSupport._
import org.junit.Assert._
import org.junit.Test
import play.api.mvc._

class RoutesTest {
  private val routers: Seq[AnyRef] = Seq(new api.ref.ReverseCurationObjects, new api.ref.ReverseFiles, new api.ref.ReverseFolders,
    new api.ref.ReverseGeostreams, new api.ref.ReverseLogos, new api.ref.ReverseProjects, new api.ref.ReverseSearch,
    new api.ref.ReverseSensors, new api.ref.ReverseThreeDTexture, new api.ref.ReverseUsers, new api.ref.ReverseZoomIt,
    new controllers.ref.ReverseError, new controllers.ref.ReverseProfile)

  /**
   * One argument per parameter type, so each reverse method can be invoked reflectively. Boolean
   * and double primitives need boxed values, and other types fall back to the string "x1".
   */
  private def sample(c: Class[_]): AnyRef = c match {
    case java.lang.Boolean.TYPE => java.lang.Boolean.FALSE
    case java.lang.Double.TYPE => Double.box(1)
    case _ if c == classOf[models.UUID] => models.UUID("x1")
    case _ if c == classOf[Option[_]] => None
    case _ if c == classOf[List[_]] => Nil
    case _ => "x1"
  }

  @Test def everyReferenceRouteIsRoutedToItsAction(): Unit = {
    // Picks only the declared methods returning HandlerRef, so each route of these thirteen
    // routers counts once.
    val defs = for (router <- routers; m <- router.getClass.getDeclaredMethods if m.getReturnType == classOf[HandlerRef[_]])
      yield m.invoke(router, m.getParameterTypes.map(sample): _*).asInstanceOf[HandlerRef[_]].handlerDef
    // Adding a route to one of these routers or dropping one changes this total.
    assertEquals(129, defs.size)
    for (d <- defs) {
      // Path parameters in the route definitions appear as a $name<[^/]+> pattern; each is
      // replaced by "x1" to get a concrete path to route.
      val path = d.path.replaceAll("""\$\w+<\[\^/\]\+>""", "x1")
      val (route, _) = Routes.routeFor(request(d.verb, path)).getOrElse(throw new AssertionError(s"no route for ${d.verb} $path"))
      assertEquals(s"${d.verb} $path", d.controller + "." + d.method, route.controller + "." + route.method)
      // The assertion message is the method name, so a mismatch names the action whose parameter
      // counts differ.
      assertEquals(d.method, route.params.size, d.parameterTypes.size)
      assertTrue(Routes.handlerFor(request(d.verb, path)).isDefined)
    }
  }

  @Test def unknownPathsAndUnboundParametersAreRefused(): Unit = {
    assertEquals(None, Routes.handlerFor(request("GET", "/api/nothing")))
    assertEquals(None, Routes.handlerFor(request("PATCH", "/api/sensors")))
    // The last segment, "deep", cannot be bound as a number. The route still matches, and its
    // action answers 400.
    val badDepth = route("GET", "/api/geostreams/datapoints/bin/month/deep")
    assertEquals(400, badDepth(request()).status)
    // Path segments are URL-decoded before binding, so %40 arrives as "@".
    val (_, params) = Routes.routeFor(request("GET", "/api/users/email/a%40b.org")).get
    assertEquals(Map("email" -> "a@b.org"), params)
  }
}
