// Stand-in for the web framework's application API (version 2.2): the running application and its global settings.
package play.api

object Play {
  @volatile var maybeApplication: Option[Application] = None
}

class Application(val global: GlobalSettings)

trait GlobalSettings {
  def getControllerInstance[A](controllerClass: Class[A]): A = controllerClass.getDeclaredConstructor().newInstance()
}

object DefaultGlobal extends GlobalSettings
