package app.cycle3

/**
 * The cycle algorithm: predicts periods, ovulation and fertile days from the stored days.
 * FertilityPredictor implements it; the screens reach it through the DI graph.
 */
interface OvyAlgorithm : algorithm.CycleAlgorithm
