/*
 * Empty stand-in for the vendor type LwService that a wrapper whose code is an Error names
 * (package anonymised as unnamed); nothing calls it.
 */
package unnamed;

public class LwService {
}
