/*
 * Stack that silently drops a push once the stack already holds maxSize elements.
 */
package net.calleza.QPayMerchant.merchant_custum_classes;

import java.util.Stack;

public class FixedStack<T> extends Stack<T> {
    /**
     * With the default of 0, every push is dropped until setMaxSize is called.
     */
    int maxSize = 0;

    public FixedStack() {

    }

    public int getMaxSize() {
        return maxSize;
    }

    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }

    @Override
    public T push(T object) {
        if (maxSize > size()) {
            return super.push(object);
        } else {
            // The dropped element is still returned, so the caller cannot tell that it was
            // dropped.
            return object;
        }
    }


}
