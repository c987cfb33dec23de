/*
 * Callback interface that receives the position of a clicked item as an int.
 */
package uz.nisd.uzmobileums.Interface;

public interface ItemClickListener {
    void onClick(int position);
}
