/*
 * Appends a project to the caller's projects, moving any existing copy to the end.
 */
package api

import play.api.mvc._

class Projects extends ApiController {
  def addproject(project: String): Action[AnyContent] = Action { r =>
    withCaller(r) { me => services.UserService.update(me.id)(u => u.copy(projects = u.projects.filterNot(_ == project) :+ project)); success }
  }
}
