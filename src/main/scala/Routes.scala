/** The application's router: the routes of conf/routes, under the prefix "/". */
object Routes extends play.core.Router.Routes
