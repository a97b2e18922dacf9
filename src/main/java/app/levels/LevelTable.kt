package app.levels

object LevelTable {

  // Maps each level object to its numeric value
  val levels = buildMap {
    // Distinct level objects may share a value, so this map cannot be inverted back to one level.
    put(LevelOne.instance, 0)
    put(LevelTwo.instance, 0)
    put(LevelThree.instance, 1)
    put(LevelFour.instance, 1)
    put(LevelFive.instance, 2)
  }
}
