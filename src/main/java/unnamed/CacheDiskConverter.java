package unnamed;

/** The disk-cache converter MyApplication hands to HttpManager, which keeps no response cache. */
public class CacheDiskConverter {
}
