// Stand-in for the renamed pager drag handler that turns drags into a target page of its runner.
package paging;

public class PageDragHandler {
    public final TaskRunner runner;

    public PageDragHandler(TaskRunner runner) {
        this.runner = runner;
    }
}
