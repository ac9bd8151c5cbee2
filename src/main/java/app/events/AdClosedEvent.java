package app.events;

/**
 * Posted when an ad click goes past the daily click limit.
 */
public final class AdClosedEvent {
}
