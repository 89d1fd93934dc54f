// Stand-in for the extraction message bus: records the extraction jobs sent (file id, file type), in order.
package extraction

object MessageBus {
  private var sent = Vector.empty[(String, String)]

  def send(fileId: String, fileType: String): Unit = synchronized { sent :+= fileId -> fileType }
}
