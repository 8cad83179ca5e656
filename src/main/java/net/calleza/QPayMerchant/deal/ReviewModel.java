/*
 * Plain holder for one review: the reviewer's name, photo URL, review text, a numeric rating and a
 * date kept as text. ReviewAdapter reads it, calls isEmpty on the image URL, so that must be
 * non-null, and expects the date in "yyyy-MM-dd hh:mm:ss" form.
 */
package net.calleza.QPayMerchant.deal;

public class ReviewModel {
    String name;
    String imageUrl;
    String review;
    double rating;
    String date;


    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getRating() {
        return rating;
    }

    public void setRating(double rating) {
        this.rating = rating;
    }

    public String getReview() {
        return review;
    }

    public void setReview(String review) {
        this.review = review;
    }

}
