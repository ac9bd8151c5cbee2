/*
 * Declares MediaListItem, a class with no state or behaviour.
 */
package app.main.core.common.media.service.browse.item

class MediaListItem
