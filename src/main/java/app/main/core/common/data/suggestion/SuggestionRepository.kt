/*
 * Declares SuggestionRepository, a class with no state or behaviour.
 */
package app.main.core.common.data.suggestion

class SuggestionRepository
