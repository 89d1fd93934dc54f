// Stand-in for the multimedia similarity index: keeps descriptor vectors and ranks them by distance to a query vector.
package search

object MultimediaIndex {
  private var vectors = Map.empty[String, Seq[Double]]

  def add(id: String, descriptors: Seq[Double]): Unit = synchronized { vectors += id -> descriptors }

  def remove(id: String): Unit = synchronized { vectors -= id }

  /** Every indexed id with its Euclidean distance to the query, nearest first. */
  def nearest(query: Seq[Double]): List[(String, Double)] = synchronized {
    vectors.toList.map { case (id, v) =>
      id -> math.sqrt(v.zipAll(query, 0.0, 0.0).map { case (a, b) => (a - b) * (a - b) }.sum)
    }.sortBy(_._2)
  }
}
