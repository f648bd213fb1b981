// Stand-in for the renamed content list and binder an input session is made over.
package app.content

class ContentList

class ContentBinder
