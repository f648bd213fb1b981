// Stand-in for the renamed pager state: page count and size, the current page and the target page.
package paging;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

public class TaskRunner {
    public final Positions positions;
    public final MutableIntState targetPage;
    private final int pageCount;
    private final int pageSize;

    public TaskRunner(int pageCount, int pageSize, int currentPage) {
        this.pageCount = pageCount;
        this.pageSize = pageSize;
        this.positions = new Positions(SnapshotIntStateKt.mutableIntStateOf(currentPage));
        this.targetPage = SnapshotIntStateKt.mutableIntStateOf(currentPage);
    }

    public int pageSize() {
        return pageSize;
    }

    public int clampPage(int page) {
        return Math.max(0, Math.min(page, pageCount - 1));
    }

    public static final class Positions {
        public final MutableIntState current;

        Positions(MutableIntState current) {
            this.current = current;
        }
    }
}
