/*
 * Callback the list adapter fires when its last row is shown.
 */
package lannevan.co.kidspoem.CallInterfaces;

public interface LoadMore {
    public void loadMore();
}
