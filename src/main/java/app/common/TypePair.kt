package app.common

/**
 * Marker interface with two type parameters
 */
interface TypePair<P,Q>{
}
