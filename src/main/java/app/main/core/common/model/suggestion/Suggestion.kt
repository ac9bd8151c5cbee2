/*
 * Declares Suggestion, a class with no state or behaviour.
 */
package app.main.core.common.model.suggestion

class Suggestion
