// Stand-in for the renamed supplier of the media types a drop target accepts.
package app.coroutine.dispatch;

public interface MimeTypeSupplier {
    Object invoke();
}
