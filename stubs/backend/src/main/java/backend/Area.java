// Stand-in: part of the working replacement of the app's backend (see BackendServer).
package backend;

/**
 * One area of the backend (program start, notifications, bill payment, ...): it registers the
 * paths it answers. Each area is listed once in BackendServer.AREAS.
 */
public interface Area {
    void register(Routes routes, Store store);
}
