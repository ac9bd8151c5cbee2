/*
 * Caches the last queue read; the field is volatile so other threads see the list from each
 * reload.
 */
package app.core.player.service.data.queue

/** The queue as last read from the database. */
class QueueStore(private val queueRepository: QueueRepository) {
    @Volatile
    var songs: List<QueueSong> = emptyList()
        private set

    fun reload() {
        songs = queueRepository.getQueue()
    }
}
