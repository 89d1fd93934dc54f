/*
 * Checks the users API for callers signed in by Basic credentials: follow and unfollow, name
 * changes, named lists, dataset views and projects. It also checks the profile pages' editing and
 * HTML escaping. Calls without credentials get 401, or a redirect for pages, and unknown users or
 * datasets get 404.
 */
import TestSupport._
import models.UUID
import org.junit.Assert._
import org.junit.Test

class UsersTest {
  private val users = new api.ref.ReverseUsers
  private val profile = new controllers.ref.ReverseProfile
  /**
   * A POST request carrying Basic credentials whose user name is the given e-mail.
   */
  private def as(email: String) = request("POST", user = Some(email))
  private def user(email: String) = body(call(users.findByEmail(email)))
  private def list(email: String, field: String) = (user(email) \ field).as[Seq[String]]

  @Test def usersAreFollowedRenamedAndRecordListsViewsAndProjects(): Unit = {
    val (a, b) = ("ann@u.test", "bob@u.test")
    assertEquals(a, (body(call(users.getUser(), as(a))) \ "email").as[String])
    val bob = id(call(users.getUser(), as(b)))
    call(users.follow(bob), as(a))
    assertEquals(Seq(bob.uuid), list(a, "following"))
    assertEquals(Seq((user(a) \ "id").as[String]), list(b, "followers"))
    call(users.unfollow(bob), as(a))
    assertEquals(Nil, list(b, "followers"))
    call(users.updateName(bob, "Bob", "Stone"))
    call(users.createNewListInUser(b, "tags", List("x", "y")))
    val ds = Seq("d1", "d2").map(dataset(_).uuid)
    Seq(ds(0), ds(1), ds(0)).foreach(d => call(users.addUserDatasetView(b, UUID(d))))
    assertEquals(404, call(users.addUserDatasetView(b, UUID("none"))).status)
    Seq(1, 2).foreach(_ => call(new api.ref.ReverseProjects().addproject("p"), as(b)))
    assertEquals("Bob Stone", (body(call(users.findById(bob))) \ "fullName").as[String])
    assertEquals(Seq("x", "y"), (user(b) \ "lists" \ "tags").as[Seq[String]])
    assertEquals(ds, list(b, "viewedDatasets"))
    assertEquals(Seq("p"), list(b, "projects"))
  }

  @Test def profileIsEditedAndShownEscaped(): Unit = {
    val c = Some("cy@u.test")
    assertTrue(text(call(profile.editProfile(), request(user = c))).contains("submitChanges"))
    val form = "institution=Uni&biography=%3Cb%3Ehi"
    call(profile.submitChanges(), request("POST", user = c, contentType = Some("application/x-www-form-urlencoded"), body = form.getBytes))
    val page = text(call(profile.viewProfile(None), request(user = c)))
    assertTrue(page.contains("Uni") && page.contains("&lt;b&gt;hi"))
    assertEquals(404, call(profile.viewProfile(Some("no@u.test")), request(user = c)).status)
  }

  @Test def refusalsAndErrorPages(): Unit = {
    assertEquals(401, call(users.getUser()).status)
    assertEquals(404, call(users.follow(UUID("none")), as("ann@u.test")).status)
    // Without credentials, the profile page answers with a redirect to the authentication-required
    // error page rather than a 401.
    assertEquals("/error/authenticationRequired", call(profile.editProfile()).headers("Location"))
    val err = call(new controllers.ref.ReverseError().notAuthorized("No entry", "42", "dataset"))
    assertEquals(403, err.status)
    // The page combines the message, the resource type and the id as "No entry (dataset 42)".
    assertTrue(text(err).contains("No entry (dataset 42)"))
  }
}
